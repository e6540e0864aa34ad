package package1;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * Plays whole games through Start.main, as a user does: the game on System.in, the moves read
 * back from System.out, one line a round.
 */
class StartTest {
	// The path 1-2-...-10.
	private static final String PATH="1 2\n2 3\n3 4\n4 5\n5 6\n6 7\n7 8\n8 9\n9 10\n";
	// The 3x3 grid with rows 1 2 3, 4 5 6 and 7 8 9.
	private static final String GRID="1 2\n2 3\n4 5\n5 6\n7 8\n8 9\n1 4\n4 7\n2 5\n5 8\n3 6\n6 9\n";

	private static String[] play(String game){
		InputStream in=System.in;
		PrintStream out=System.out;
		ByteArrayOutputStream printed=new ByteArrayOutputStream();
		try{
			System.setIn(new ByteArrayInputStream(game.getBytes(StandardCharsets.UTF_8)));
			System.setOut(new PrintStream(printed,true,StandardCharsets.UTF_8));
			Start.main(new String[0]);
		}finally{
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString(StandardCharsets.UTF_8).trim().split("\\s*\\R");
	}

	@Test
	void mousePlaysEachRound(){
		// Far from the cops it steps to 8 and 9, away from them; near them the exact search takes
		// it to the end of the path and keeps it there.
		assertArrayEquals(new String[]{"8","9","10","10"},play("X 2 4 10 9\n"+PATH+"7\n1 2\n3 4\n5 6\n7 8\n"));
	}

	@Test
	void copsPlayEachRound(){
		// In the last round cop 2 can reach the mouse on 9, and does.
		assertArrayEquals(new String[]{"2 5","3 8","2 9"},play("C 2 3 9 12\n"+GRID+"1 2\n9\n9\n9\n"));
	}

	@Test
	void farMouseStaysWhereNoNeighbourIsFurther(){
		assertArrayEquals(new String[]{"10"},play("X 2 1 10 9\n"+PATH+"10\n1 2\n"));
	}

	@Test
	void nearMouseDoesNotStepNextToACop(){
		// From 5, with cops on 1 and 2: staying and 4 are next to a cop, 2 is one; 6 and 8 are not.
		String[] moves=play("X 2 1 9 12\n"+GRID+"5\n1 2\n");
		assertTrue(Set.of("6","8").contains(moves[0]),moves[0]);
	}

	@Test
	void farCopsComeNearerEachRound(){
		assertArrayEquals(new String[]{"2 3","3 4","4 5","5 6"},play("C 2 4 10 9\n"+PATH+"1 2\n10\n10\n10\n10\n"));
	}
}
