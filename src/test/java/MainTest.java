/*
 * Runs Main end to end on small levels and checks what it prints. resous writes the stocks and
 * rows to a temp file and calls lance, which swaps System.out for a buffer during main. The tests
 * then look for the expected route lines or for "Pas de solution".
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class MainTest {

	static final String PROFONDEUR = "parcoursLongueur", PAS_DE_SOLUTION = "Pas de solution";
	/**
	 * Toudou starts at 0,0 facing '>'. The objects sit at column 3 of row 0 and column 0 of row 5,
	 * and the empty strings are empty rows.
	 */
	static final String[] DEUX_OBJETS = {">..O", "", "", "", "", "O"};

	// Runs Main and returns what it prints.
	static String lance(String... args) throws Exception {
		// System.out is restored in finally, so a throwing main does not leave later tests writing
		// into the buffer.
		PrintStream sortie = System.out;
		ByteArrayOutputStream capture = new ByteArrayOutputStream();
		// Both encoding and decoding use UTF-8, so "Flèche" survives the round trip.
		System.setOut(new PrintStream(capture, true, "UTF-8"));
		try {
			Main.main(args);
		} finally {
			System.setOut(sortie);
		}
		return capture.toString("UTF-8");
	}

	// Writes the stocks and the first rows of a level, the others empty, and solves it.
	static String resous(String type, String stocks, String... lignes) throws Exception {
		Path niveau = Files.createTempFile("niveau", ".txt");
		// The newlines end the last given row and add empty ones, so there are always ten rows.
		// Six given rows get four empty ones.
		Files.writeString(niveau, stocks+"\n"+String.join("\n", lignes)+"\n".repeat(11-lignes.length));
		return lance(niveau.toString(), type);
	}

	@Test
	public void enProfondeurAfficheSesPoses() throws Exception {
		// A depth-first search uses three arrows here.
		assertTrue(resous(PROFONDEUR, "1 1 1 1 0", DEUX_OBJETS).contains("\nFlèche bas en 0,0\nFlèche droite en 0,5\nFlèche haut en 3,5\n"));
	}

	@Test
	public void enLargeurAfficheLesSiennes() throws Exception {
		// A breadth-first search finds a two-arrow route.
		assertTrue(resous("parcoursLargeur", "1 1 1 1 0", DEUX_OBJETS).contains("\nFlèche bas en 3,0\nFlèche gauche en 3,5\n"));
	}

	@Test
	public void unBuissonSeCoupeAuKatanaSinonPasDeSolution() throws Exception {
		// The one katana cuts the bush at 1,0; without it the bush blocks the only row.
		assertTrue(resous(PROFONDEUR, "0 0 0 0 1", ">.B.O").contains("\nKatana en 1,0\n"));
		assertTrue(resous(PROFONDEUR, "0 0 0 0 0", ">.B.O").endsWith(PAS_DE_SOLUTION+"\n"));
	}

	@Test
	public void uneBombeRefuseLaSecondeApproche() throws Exception {
		assertFalse(resous(PROFONDEUR, "0 0 0 0 0", ">.......O", "....*").contains(PAS_DE_SOLUTION));
		// With the bomb on the path itself there is no solution.
		assertTrue(resous(PROFONDEUR, "0 0 0 0 0", ">...*...O").contains(PAS_DE_SOLUTION));
	}

	@Test
	public void unObjetSecondaireRestantEmpecheLaVictoire() throws Exception {
		// Walking east reaches O before o, so the secondary object is left behind.
		assertTrue(resous(PROFONDEUR, "0 0 0 0 0", ">O.o").contains(PAS_DE_SOLUTION));
		assertFalse(resous(PROFONDEUR, "0 0 0 0 0", ">o.O").contains(PAS_DE_SOLUTION));
	}

	@Test
	public void unMurFermeBloqueJusquAuPassageDUnInterrupteur() throws Exception {
		assertTrue(resous(PROFONDEUR, "0 0 0 0 0", ">..M..O").contains(PAS_DE_SOLUTION));
		// The switch at column 2 comes before the wall at column 4.
		assertFalse(resous(PROFONDEUR, "0 0 0 0 0", ">.I.M..O").contains(PAS_DE_SOLUTION));
	}

	@Test
	public void sansNiveauNiTypeAfficheLUsage() throws Exception {
		assertTrue(lance("niveau").startsWith("Usage"));
	}
}
