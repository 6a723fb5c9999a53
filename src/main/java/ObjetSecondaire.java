/**
 * Object type counted apart from main objects by Grille's secondary count.
 */
class ObjetSecondaire extends Objet {

	public ObjetSecondaire() {
		super();
	}
}
