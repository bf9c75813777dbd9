/*
 * Holds a piece's position, colour and square grid; the constructor sets all but type, which stays
 * -1.
 */
import java.awt.Color;

// Represents a tetromino
public class Tetromino {
	
	// Attributes
	public int x = -1;
	public int y = -1;
	public boolean[][] squares = new boolean[0][0];
	public Color colour = null;
	public int type = -1;
	
	// Constructor
	public Tetromino(int xS, int yS, boolean[][] arr, Color c) {
		x = xS;
		y = yS;
		// Stores the caller's array reference, so changes made through either reference affect
		// both.
		squares = arr;
		colour = c;
	}
}
