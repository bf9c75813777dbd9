import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

public class Main extends JFrame {
	
	// The board
	private Board board = new Board();
	
    private Main() {
        initUI();
    }
    
    private void initUI() {
    	// Set the size and add key listener
        board.setPreferredSize(new Dimension(500, 500));
        // Listener sits on the frame, so keys reach Board only while the frame holds focus.
        addKeyListener(new KeyListener() {
        	public void keyTyped(KeyEvent e) { }
        	public void keyPressed(KeyEvent e) {
        		board.kp(e); // Passing to Board
        	}
        	public void keyReleased(KeyEvent e) {
        		board.kr(e); // Passing to Board
        	}
        });
        // Add the board to the frame
        add(board);
        // Set the size, title and icon
        pack();
        setTitle("Java Tetris");
        URL resource = this.getClass().getResource("tetrislogo.png");
        setIconImage(new ImageIcon(resource).getImage());
        // Quit the program when window is closed
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // Position the window
        setLocationRelativeTo(null);
    }

    // Main method
    public static void main(String[] args) {
        // Swing components are built on the event dispatch thread.
        EventQueue.invokeLater(() -> {
            JFrame ex = new Main();
            ex.setVisible(true);
        });
    }
}
