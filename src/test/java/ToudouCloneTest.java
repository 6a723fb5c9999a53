/*
 * Checks that a cloned Toudou acts on its own copy of the grid. The clone walks east over a switch
 * onto a secondary object and picks it up. The wall, bomb, start cell and object count of the
 * original grid stay unchanged.
 */
import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Test;

public class ToudouCloneTest {

	@Test
	public void unCloneQuiActionneArmeEtRamasseLaisseLaGrilleDOrigine() {
		Grille grille = new Grille();
		grille.setCase(0, 1, new Interrupteur());
		grille.setCase(0, 3, new Mur(false));
		grille.setCase(1, 2, new Bombe());
		grille.setCase(0, 2, null, new ObjetSecondaire());
		Toudou toudou = new Toudou(grille, 0, 0, Toudou.EST, new Vector(), new Vector(), new Vector(), new Vector(), new Vector());
		Toudou clone = (Toudou)toudou.clone();
		// With &&, the first failing step stops the chain: the first move reaches the switch at
		// 0,1, the second the object at 0,2.
		assertTrue(clone.deplacer() && clone.deplacer() && clone.ramasseObjet());
		
		Grille copie = clone.getGrille();
		// Passing the switch changed the wall's flag only in the copy.
		assertNotEquals(grille.getObstacle(0, 3).isFranchissable(), copie.getObstacle(0, 3).isFranchissable());
		assertTrue(((Bombe)copie.getObstacle(1, 2)).isActive());
		// The bomb at 1,2 is active only in the copy.
		assertFalse(((Bombe)grille.getObstacle(1, 2)).isActive());
		assertNull(grille.getObstacle(0, 0));
		// The original grid still counts its one secondary object.
		assertEquals(1, grille.getNbObjSecRestant());
	}
}
