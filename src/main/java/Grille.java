/**
 * Grid of laGrille=10 rows by lgGrille=15 columns. Cells are reached row first: Toudou calls
 * getCase(y, x) with y in 0..9 and x in 0..14.
 */
public class Grille implements Cloneable {
	
	public static final int lgGrille = 15;
	public static final int laGrille = 10;
	
	/**
	 * Indexed [row][column], with the first index below laGrille and the second below lgGrille;
	 * the constructor fills every entry with an empty Case, so no entry is null.
	 */
	Case[][] grille = new Case[laGrille][lgGrille];
	
	public Grille() {
        for (int i = 0; i < grille.length; i++)
            for (int j = 0; j < grille[i].length; j++)
            	grille[i][j] = new Case();
    }
		
	/**
	 * Builds a fresh grid, then copies into each of its Cases the obstacle and object of the
	 * matching cloned Case, so replacing a cell's contents on the clone does not change this grid.
	 */
	public Object clone() {
		Grille clone = new Grille();
		for (int i = 0; i < grille.length; i++)
            for (int j = 0; j < grille[i].length; j++)
            	clone.setCase(i, j, (Case)grille[i][j].clone());
		return clone;
	}
	
	public Case getCase(int ligne, int colonne) {
	    return grille[ligne][colonne];
	}
	
	public Obstacle getObstacle(int ligne, int colonne) {
	    return getCase(ligne, colonne).getObstacle();
	}
	
	public void ramasseObjet(int ligne, int colonne) {
	    getCase(ligne, colonne).removeObjet();
	}
	
	public Objet getObjet(int ligne, int colonne) {
	    return getCase(ligne, colonne).getObjet();
	}
	
	public void setCase(int ligne, int colonne, Obstacle c) {
		getCase(ligne, colonne).setObstacle(c);
	}
	
	public void setCase(int ligne, int colonne, Case lc) {
		setCase(ligne, colonne, lc.getObstacle(), lc.getObjet());
	}
	
	public void setCase(int ligne, int colonne, Obstacle c, Objet o) {
		getCase(ligne, colonne).setObstacle(c);
		getCase(ligne, colonne).setObjet(o);
	}
	
	/**
	 * Counts main objects, meaning any object whose class name is neither ObjetSecondaire nor
	 * ObjetFantome; these classes declare no package, so getName yields the simple name being
	 * compared.
	 */
	public int getNbObjRestant() {
		int compte = 0;
		
		for (int i = 0; i < grille.length; i++)
            for (int j = 0; j < grille[i].length; j++)
            	if (getCase(i, j).getObjet() != null && !getCase(i, j).getObjet().getClass().getName().equals("ObjetSecondaire") && !getCase(i, j).getObjet().getClass().getName().equals("ObjetFantome")) compte++;
		
		return compte;
	}
	
	/**
	 * Counts only ObjetSecondaire cells; the search also needs this count at zero before a state
	 * wins.
	 */
	public int getNbObjSecRestant() {
		int compte = 0;
		
		for (int i = 0; i < grille.length; i++)
            for (int j = 0; j < grille[i].length; j++)
            	if (getCase(i, j).getObjet() != null && getCase(i, j).getObjet().getClass().getName().equals("ObjetSecondaire")) compte++;
		
		return compte;
	}
	
	// Retourne vrai s'il ne reste plus d'objet principal
	public boolean estVide() {
	    return getNbObjRestant() == 0;
	}
	
	/**
	 * Draws one line per row: O for an object (an object takes precedence over an obstacle), X for
	 * an obstacle, and a space for an empty cell.
	 */
	public String toString() {
		String s = "";
		for (int i = 0; i < grille.length; i++) {
            for (int j = 0; j < grille[i].length; j++)
            	if (getCase(i, j).getObjet() != null)
            		s = s+"O";
            	else if (getCase(i, j).getObstacle() != null)
            		s = s+"X";
            	else
            		s = s+" ";
            s = s+"\n";
		}
		return s;
	}
}
