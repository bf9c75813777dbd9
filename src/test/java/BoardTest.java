/*
 * Tests Board's key handling, row clearing and game over on a board whose timer is stopped and
 * whose piece is a single square at column 0, row 18.
 */
import static java.awt.event.KeyEvent.*;
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.event.KeyEvent;

import org.junit.Test;

// Board's jobs
public class BoardTest {

	// A stopped board, one square over the floor
	Board board = new Board();
	{
		board.timer.stop();
		board.piece = new Tetromino(0, 18, new boolean[4][4], Color.RED);
		board.piece.squares[0][0] = true;
	}

	// Keys move, turn and speed the piece
	@Test
	public void keys() {
		for (int key : new int[] { VK_LEFT, VK_RIGHT, VK_UP, VK_DOWN })
			board.kp(new KeyEvent(board, KEY_PRESSED, 0, 0, key, CHAR_UNDEFINED));
		// Left would reach column -1 and is refused, right moves to column 1, and up turns [0][0]
		// into [0][3], which still fits at column 4.
		assertEquals(1, board.piece.x);
		assertTrue(board.piece.squares[0][3]);
		assertEquals(50, board.timer.getDelay());
		board.kr(new KeyEvent(board, KEY_RELEASED, 0, 0, VK_DOWN, CHAR_UNDEFINED));
		assertEquals(400, board.timer.getDelay());
	}

	// Full rows go; a piece that cannot fit ends the game
	@Test
	public void lands() {
		for (int c = 1; c < 10; c++)
			board.grid[19][c] = board.grid[0][c] = Color.RED;
		// The first tick drops the square to row 19. The second cannot move it, so it lands and
		// fills row 19, which clears. The near-full row 0 shifts down to row 1, where the new
		// piece cannot fit.
		board.tick();
		board.tick();
		assertNull(board.grid[0][9]);
		assertTrue(board.over);
	}
}
