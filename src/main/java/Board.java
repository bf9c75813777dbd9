/*
 * Runs a falling-block game on a 20-row, 10-column grid of colours, where null marks an empty
 * cell. A Swing timer calls tick every 400 ms to drop the piece; a piece that can no longer fall
 * is copied into the grid, full rows are removed, and spawn places the next piece. Every shift or
 * turn goes through move, which tests the piece's 4x4 box before changing it.
 */
import java.awt.*;
import java.awt.event.KeyEvent;
import java.util.Arrays;

import javax.swing.*;

// The playing field
public class Board extends JPanel {

	// Attributes
	String[] shapes = { "00001111", "01100110", "01001110", "01101100", "11000110", "10001110", "00101110" };
	Color[][] grid = new Color[20][10];
	Tetromino piece;
	boolean over;
	Timer timer = new Timer(400, e -> tick());

	// Constructor
	Board() {
		spawn();
		timer.start();
	}

	// Places a new random piece
	void spawn() {
		int type = (int) (Math.random() * 7);
		boolean[][] squares = new boolean[4][4];
		for (int i = 0; i < 8; i++)
			squares[i / 4][i % 4] = shapes[type].charAt(i) == '1';
		piece = new Tetromino(3, 0, squares, Color.getHSBColor(type / 7f, 1, 1));
		piece.type = type;
		// A new piece that overlaps the grid where it appears ends the game and stops the timer.
		over = !move(0, 0, squares);
		if (over)
			timer.stop();
	}

	// Moves the piece where it fits
	boolean move(int dx, int dy, boolean[][] squares) {
		repaint();
		for (int i = 0; i < 16; i++) {
			// Square i sits at box row i/4 and column i%4; only filled squares are tested against
			// the walls, the floor and the grid.
			int c = piece.x + dx + i % 4, r = piece.y + dy + i / 4;
			if (squares[i / 4][i % 4] && (c < 0 || c > 9 || r > 19 || grid[r][c] != null))
				return false;
		}
		piece.x += dx;
		piece.y += dy;
		piece.squares = squares;
		return true;
	}

	// Falls a row, or lands
	void tick() {
		if (!move(0, 1, piece.squares)) {
			for (int i = 0; i < 16; i++)
				if (piece.squares[i / 4][i % 4])
					grid[piece.y + i / 4][piece.x + i % 4] = piece.colour;
			for (int r = 0; r < 20; r++)
				if (!Arrays.asList(grid[r]).contains(null)) {
					// Shifts rows 0 to r-1 down by one, overwriting the full row r, then clears
					// the top row.
					System.arraycopy(grid, 0, grid, 1, r);
					grid[0] = new Color[10];
				}
			spawn();
		}
	}

	// Key presses
	void kp(KeyEvent e) {
		// Once the game is over, every key acts as 0, so move only repaints.
		int key = over ? 0 : e.getKeyCode();
		boolean[][] turned = new boolean[4][4];
		for (int i = 0; i < 16; i++)
			turned[i % 4][3 - i / 4] = piece.squares[i / 4][i % 4];
		move(key == KeyEvent.VK_LEFT ? -1 : key == KeyEvent.VK_RIGHT ? 1 : 0, 0, key == KeyEvent.VK_UP ? turned : piece.squares);
		if (key == KeyEvent.VK_DOWN)
			timer.setDelay(50);
	}

	// Key releases
	void kr(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_DOWN)
			timer.setDelay(400);
	}

	// Draws the field
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (over)
			g.drawString("Game Over", 330, 250);
		for (int i = 0; i < 200; i++) {
			g.setColor(grid[i / 10][i % 10] == null ? Color.BLACK : grid[i / 10][i % 10]);
			g.fillRect(i % 10 * 25, i / 10 * 25, 24, 24);
		}
		g.setColor(piece.colour);
		for (int i = 0; i < 16; i++)
			if (piece.squares[i / 4][i % 4])
				g.fillRect((piece.x + i % 4) * 25, (piece.y + i / 4) * 25, 24, 24);
	}
}
