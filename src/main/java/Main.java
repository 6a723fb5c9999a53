/*
 * Builds a search problem from a level file and runs it to the end. The first line gives five
 * counts: arrows for directions 0 to 3, then katanas. The next Grille.laGrille lines are rows
 * whose characters become obstacles and objects, except the arrow character, which sets Toudou's
 * start cell and direction. The search is then stepped through calculNext until it stops, and the
 * winning Toudou's route and grid are printed.
 */
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Vector;

/**
 * Reads a level file, searches it with Cheminement and prints the solution.
 */
public class Main {

	public static void main(String[] args) throws Exception {
		// With fewer than two arguments it only prints the usage; the file is not read.
		if (args.length < 2) {
			System.out.println("Usage : java -cp target/classes Main NIVEAU parcoursLongueur|parcoursLargeur");
			return;
		}
		List<String> lignes = Files.readAllLines(Paths.get(args[0]));
		// Runs of spaces split the counts, so "1 1 1 1 0" gives one arrow per direction and no
		// katana; fewer than five numbers throws.
		String[] nombres = lignes.get(0).trim().split(" +");
		Vector[] stocks = new Vector[5];
		// The loop index d doubles as the direction passed to stock.
		for (int d = 0; d < 5; d++) stocks[d] = stock(Integer.parseInt(nombres[d]), d);
		
		Grille grille = new Grille();
		// These defaults hold when no row contains an arrow character.
		int x = 0, y = 0, direction = Toudou.NORD;
		for (int i = 0; i < Grille.laGrille; i++) {
			String ligne = lignes.get(i+1);
			// A row shorter than the grid leaves its remaining cells as Grille sets them.
			for (int j = 0; j < ligne.length(); j++) {
				char c = ligne.charAt(j);
				// The direction is the character's position in "^v><", so '>' gives 2.
				int d = "^v><".indexOf(c);
				// The start cell gets no setCase. If two arrows appear, the later one wins. Any
				// other character sets an obstacle, 'O' a principal object and 'o' a secondary
				// one.
				if (d >= 0) {
					x = j; y = i; direction = d;
				} else grille.setCase(i, j, obstacle(c), c == 'O' ? new Objet() : c == 'o' ? new ObjetSecondaire() : null);
			}
		}
		System.out.println(grille);
		
		Toudou toudou = new Toudou(grille, x, y, direction, stocks[0], stocks[1], stocks[2], stocks[3], stocks[4]);
		Cheminement cheminement = new Cheminement(new Etat(toudou, null), args[1]);
		int resultat;
		// A result of 0 means the search goes on; -1 means no solution, and any other value is
		// taken as a win.
		do resultat = cheminement.calculNext(); while (resultat == 0);
		if (resultat == -1) {
			System.out.println("Pas de solution");
			return;
		}
		Toudou gagnant = cheminement.getEtatGagnant().getToudou();
		System.out.println(gagnant.getParcours());
		System.out.println(gagnant.getGrille());
	}
	
	// Arrows for the directions NORD to OUEST (0 to 3), katanas for 4.
	static Vector stock(int nombre, int direction) {
		Vector stock = new Vector();
		// A count of 0 gives an empty stock.
		for (int i = 0; i < nombre; i++) stock.add(direction < 4 ? new Fleche(direction) : new Katana());
		return stock;
	}
	
	static Obstacle obstacle(char c) {
		// '.', 'O', 'o' and any unknown character get no obstacle; 'M' and 'm' differ only in the
		// flag passed to Mur.
		switch (c) {
			case 'B': return new Buisson();
			case 'H': return new HerbeRase();
			case 'I': return new Interrupteur();
			case 'M': return new Mur(false);
			case 'm': return new Mur(true);
			case '*': return new Bombe();
			default: return null;
		}
	}
}
