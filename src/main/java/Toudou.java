/*
 * Models the walker on a grid where x is the column 0..14 and y the row 0..9, with NORD lowering
 * y. Each instance owns a grid, arrow stocks for each direction and a katana stock, all of which
 * clone copies, so every search state changes its own board. deplacer steps one cell, cutting a
 * bush with a katana, arming bombs and toggling walls on the way; changeDirection spends an arrow
 * to turn; ramasseObjet takes the object underfoot. Every placement is appended to parcours, which
 * serves as the readable solution.
 */
import java.util.Vector;

public class Toudou implements Cloneable {
	int direction, x, y;
	/**
	 * Each stock is spent from index 0, and its size is the number of items still available.
	 */
	Vector fNord, fSud, fEst, fOuest, katanas;
	static final int NORD=0, SUD=1, EST=2, OUEST=3;
	Grille grille;
	
	Fleche flechePosee = null;
	Katana katanaPose = null;
	
	/**
	 * clone does not pass gotObjet or firstObjet, so a copy starts with false and true whatever
	 * its source held.
	 */
	boolean gotObjet = false;
	boolean firstObjet = true; // variable tampon pour poser un objet fantome.
	
	String parcours = "";
	
	public Toudou(Grille g, int xPos, int yPos, int direction, Vector fNord, Vector fSud, Vector fEst, Vector fOuest, Vector katanas) {
		this(g, xPos, yPos, direction, fNord, fSud, fEst, fOuest, katanas, null);
	}
	
	public Toudou(Grille g, int xPos, int yPos, int direction, Vector fNord, Vector fSud, Vector fEst, Vector fOuest, Vector katanas, String parcours) {
		grille = g;
		x = xPos;
		y = yPos;
		this.direction = direction;
		this.fNord = fNord;
		this.fSud = fSud;
		this.fEst = fEst;
		this.fOuest = fOuest;
		this.katanas = katanas;
		if (parcours != null) this.parcours = parcours;
	}
	
	/**
	 * The grid and Vectors are cloned, while flechePosee and katanaPose are left null in the copy.
	 */
	public Object clone() {
		return new Toudou((Grille)grille.clone(), x, y, direction, (Vector)fNord.clone(), (Vector)fSud.clone(), (Vector)fEst.clone(), (Vector)fOuest.clone(), (Vector)katanas.clone(), parcours);
	}
	
	public int directionOpposee() {
		if (direction == NORD) return SUD;
		if (direction == SUD) return NORD;
		if (direction == EST) return OUEST;
		if (direction == OUEST) return EST;
		return -1; // erreur
	}
	
	//Methode Apres verifs qu'il peut se deplacer
    public boolean deplacer() {
 	   // Facing an edge (row 0 going north, row 9 going south, column 0 going west, column 14
 	   // going east) leaves no next cell.
 	   if (y == 0 && direction == NORD || y == 9 && direction == SUD || x == 0 && direction == OUEST || x == 14 && direction == EST) return false;
 		
 	   int nPosX = x, nPosY = y;
 	   if (direction == NORD) nPosY--;
 	   else if (direction == SUD) nPosY++;
 	   else if (direction == OUEST) nPosX--;
 	   else if (direction == EST) nPosX++;
 	   
 	   Obstacle o = grille.getCase(nPosY, nPosX).getObstacle();
 	   // The current cell's obstacle is read here; if it is empty, leaving marks it as trail
 	   // grass, HerbeRase(false), which stays crossable but later refuses arrows and lets
 	   // poseKatana place a katana nearby.
 	   Obstacle o2 = grille.getCase(y, x).getObstacle();
 	   // A blocking obstacle lets Toudou through only when poseKatana cuts it down; since
 	   // poseKatana acts only on a Buisson, a closed Mur always stops the move.
 	   if (o != null && !o.isFranchissable() && !poseKatana()) return false;
 	   
 	   // test si une bombe voisine de la nouvelle case est deja active
 	   if (activeBombes(nPosY, nPosX)) return false;
 	   
 	   // Stepping onto an Interrupteur flips every Mur on this Toudou's grid, and only after the
 	   // bomb check has passed.
 	   if (o != null && o.getType().equals("Interrupteur")) bougeMurs();
 	   
 	   if (o2 == null)
 		   grille.setCase(y, x, new HerbeRase(false), grille.getCase(y, x).getObjet());
 	   x = nPosX;
 	   y = nPosY;
 	   return true; 
    }
    
    // coupe les buissons autour de la case
    private void faisLeMenage(int x, int y) {
    	// Targets the cells above, below, left and right of (x, y); off-grid neighbours are
    	// skipped, and every Buisson among the rest becomes real HerbeRase.
    	int[] xs = new int [] {x, x, x-1, x+1};
 	   	int[] ys = new int [] {y-1, y+1, y, y};	 	   	
 	   	
 	   	for (int i=0; i<xs.length; i++) {
 	   		int xm = xs[i], ym = ys[i];
 	   		if (xm>=0 && xm<=14 && ym>=0 && ym<=9) {
	 	   		Obstacle om = grille.getCase(ym, xm).getObstacle();
	 	   		if (om != null && om.getType().equals("Buisson"))
		 	   		grille.getCase(ym, xm).setObstacle(new HerbeRase());
 	   		}
 	   	}
	}
    
    /**
     * Succeeds only when the next cell holds a Buisson and a katana remains. The katana lands on
     * the current cell if that cell is empty or trail grass; otherwise it goes to the first
     * trail-grass neighbour, tried above, below, right, then left. Bushes around the landing cell
     * are cut, and the current cell becomes real HerbeRase.
     */
    public boolean poseKatana() {
 	   if (y == 0 && direction == NORD || y == 9 && direction == SUD || x == 0 && direction == OUEST || x == 14 && direction == EST) return false;
 	   
 	   int nPosX = x, nPosY = y;
 	   if (direction == NORD) nPosY--;
 	   else if (direction == SUD) nPosY++;
 	   else if (direction == OUEST) nPosX--;
 	   else if (direction == EST) nPosX++;
 	   Obstacle o = grille.getCase(nPosY, nPosX).getObstacle();
	   Obstacle o2 = grille.getCase(y, x).getObstacle();
	   // For example, on an empty cell facing EST toward a bush, the katana goes to (x, y), that
	   // bush and any other bush beside (x, y) are cut, and parcours records x,y.
	   if (o != null && o.getType().equals("Buisson") && katanas.size() != 0) {
		   //pas d'herbe rase sur la case du bouddou
		   if (o2 == null || o2.getType().equals("HerbeRase") && !((HerbeRase)o2).isRealHerbeRase()) {
						   Katana k = (Katana)((Katana)katanas.get(0)).clone();
						   katanas.remove(0);
						   k.pose(x, y);
						   katanaPose = k;
			 			   faisLeMenage(x, y);
						   grille.setCase(y, x, new HerbeRase(), grille.getCase(y, x).getObjet());
						   parcours = parcours+"Katana en "+x+","+y+"\n";
			 			   return true;
		   	}
		   	// sur le dessus
			int nX = x, nY = y-1;
			if (nY >= 0) {
				Obstacle on = grille.getCase(nY, nX).getObstacle();
				if (on != null && on.getType().equals("HerbeRase") && !((HerbeRase)on).isRealHerbeRase()) {
	 				   Katana k = (Katana)((Katana)katanas.get(0)).clone();
					   katanas.remove(0);
	 				   k.pose(nX, nY);
	 				   katanaPose = k;
	 				   grille.setCase(y, x, new HerbeRase(), grille.getCase(y, x).getObjet());
					   parcours = parcours+"Katana en "+nX+","+nY+"\n";
	 				  faisLeMenage(nX, nY);
		 			   return true;
		   		}
			}
			
			// sur le dessous
			nX = x; nY = y+1;
			if (nY <= 9) {
				Obstacle on = grille.getCase(nY, nX).getObstacle();
				if (on != null && on.getType().equals("HerbeRase") && !((HerbeRase)on).isRealHerbeRase()) {
	 				   Katana k = (Katana)((Katana)katanas.get(0)).clone();
					   katanas.remove(0);
	 				   k.pose(nX, nY);
	 				   katanaPose = k;
	 				   grille.setCase(y, x, new HerbeRase(), grille.getCase(y, x).getObjet());
					   parcours = parcours+"Katana en "+nX+","+nY+"\n";
	 				  faisLeMenage(nX, nY);
		 			   return true;
		   		}
			}
			
			// a droite
			nX = x+1; nY = y;
			if (nX <= 14) {
				Obstacle on = grille.getCase(nY, nX).getObstacle();
				if (on != null && on.getType().equals("HerbeRase") && !((HerbeRase)on).isRealHerbeRase()) {
	 				   Katana k = (Katana)((Katana)katanas.get(0)).clone();
					   katanas.remove(0);
	 				   k.pose(nX, nY);
	 				   katanaPose = k;
	 				   grille.setCase(y, x, new HerbeRase(), grille.getCase(y, x).getObjet());
					   parcours = parcours+"Katana en "+nX+","+nY+"\n";
	 				  faisLeMenage(nX, nY);
		 			   return true;
		   		}
			}
			
			// a gauche
			nX = x-1; nY = y;
			if (nX >= 0) {
				Obstacle on = grille.getCase(nY, nX).getObstacle();
				if (on != null && on.getType().equals("HerbeRase") && !((HerbeRase)on).isRealHerbeRase()) {
	 				   Katana k = (Katana)((Katana)katanas.get(0)).clone();
					   katanas.remove(0);
	 				   k.pose(nX, nY);
	 				   katanaPose = k;
	 				   grille.setCase(y, x, new HerbeRase(), grille.getCase(y, x).getObjet());
					   parcours = parcours+"Katana en "+nX+","+nY+"\n";
	 				  faisLeMenage(nX, nY);
		 			   return true;
		   		}
			}

	   }
	   return false;
    }
    
    public void bougeMurs() {
 	   for (int i=0; i<Grille.laGrille; i++) {
 		   for (int j=0; j<Grille.lgGrille; j++) {
 			   Obstacle o2 = grille.getCase(i, j).getObstacle();
 			   if (o2 != null && o2.getType().equals("Mur")) {
 				   ((Mur)o2).actionne();
 			   }
 		   }
 	   }
    }
    
    /**
     * Checks the four neighbours of the target cell in the order below, above, right, left; ||
     * stops at the first already-armed bomb, so later ones stay unarmed this time.
     */
    public boolean activeBombes(int y, int x) {
 	   return (activeBombe(y+1, x) || activeBombe(y-1, x) || activeBombe(y, x+1) || activeBombe(y, x-1));
    }
    
    /**
     * An off-grid cell is ignored. An unarmed bomb is armed and lets the move pass, while an armed
     * one blocks it, so a second approach next to the same bomb fails.
     */
    public boolean activeBombe(int y, int x) {
 	   if (y < 0 || y > 9 || x < 0 || x > 14) return false;
 	   Obstacle o = grille.getCase(y, x).getObstacle();
 	   if (o != null && o.getType() == "Bombe") {
 		   if (((Bombe)o).isActive()) return true;
 		   else {
 			   ((Bombe)o).active();
 			   return false;
 		   }
 	   }
 	   return false;
    }
    
    public boolean gotObjet() {
 	    return gotObjet;
    }
    
    /**
     * Removes the object under Toudou and sets gotObjet; this instance's first pickup leaves an
     * ObjetFantome there, which counts for surObjet and the object scans but not for Grille's
     * main-object count.
     */
    public boolean ramasseObjet() {
 	   if (surObjet()) {
 		   grille.ramasseObjet(y, x);
 		   gotObjet = true;
 		   if (firstObjet) {
 			   grille.getCase(y, x).setObjet(new ObjetFantome());
 			   firstObjet = false;
 		   }
 		   return true;
 	  }
 	  return false;
    }
    
    // indique si toudou a un objet sur la meme case que lui
    public boolean surObjet() {
 	    return grille.getCase(y, x).getObjet() != null;
    }
    
    // retourne faux si deplacement impossible true sinon
    public boolean changeDirection(int dir) {
    	// Refused when any obstacle is underfoot, trail grass included, or when the new direction
    	// faces an edge; otherwise the cell becomes real HerbeRase, and the turn then needs one
    	// arrow of the new direction.
    	if (grille.getCase(y, x).getObstacle() != null || (dir == NORD && y == 0 ) || (dir == SUD && y == 9) ||  (dir == EST && x == 14) || (dir == OUEST && x == 0)) return false;
    	grille.setCase(y, x, new HerbeRase(), grille.getCase(y, x).getObjet());
    	
    	// pose une fleche
    	if (dir == NORD) { // haut
     	   	// For NORD the stored Fleche itself is taken and positioned; the other directions
     	   	// discard the stored entry and record a new Fleche whose position stays -1.
     	   	if (fNord.size() < 1) return false;
     	   	Fleche k = (Fleche)fNord.get(0);
     	   	fNord.remove(0);
 			k.pose(x, y);
 			flechePosee = k;
			parcours = parcours+"Flèche haut en "+x+","+y+"\n";
     	} else if (dir == SUD) { // bas
     		if (fSud.size() < 1) return false;
     		fSud.remove(0);
     		flechePosee = new Fleche(SUD);
			parcours = parcours+"Flèche bas en "+x+","+y+"\n";
     	} else if (dir == EST) { // droite
     		if (fEst.size() < 1) return false;
     		fEst.remove(0);
     		flechePosee = new Fleche(EST);
			parcours = parcours+"Flèche droite en "+x+","+y+"\n";
     	} else if (dir == OUEST) { // gauche
     		if (fOuest.size() < 1) return false;
     		fOuest.remove(0);
     		flechePosee = new Fleche(OUEST);
			parcours = parcours+"Flèche gauche en "+x+","+y+"\n";
     	}
    	
    	direction = dir;
         return true;
    }
    
    public Fleche getFlechePosee() {
    	return flechePosee;
    }
    
    public Katana getKatanaPose() {
    	return katanaPose;
    }
    
    public String getParcours() {
    	return parcours;
    }
    
    public int getX() {
 	   return x;
    }
    
    public int getY() {
 	   return y;
    }
    
    public int getDirection() {
     return direction;
    }
    
    public Grille getGrille() {
    	return grille;
    }
    
    // retourne vrai s'il ne reste plus d'objet principal
    public boolean gagne() {
        return grille.estVide();
    }
    
    /**
     * The four scans look along Toudou's own row (left: columns 0..x-1, right: x+1..14) or its own
     * column (above: rows 0..y-1, below: y+1..9), and ObjetFantome counts as an object.
     */
    public boolean objetAGauche() {
    	for (int i=0; i<x; i++) {
    		if (grille.getCase(y, i).getObjet() != null) return true;
    	}

    	return false;
    }
    
    public boolean objetADroite() {
    	for (int i=x+1; i<Grille.lgGrille; i++) {
    		if (grille.getCase(y, i).getObjet() != null) return true;
    	}

    	return false;
    }
    
    public boolean objetDessous() {
    	for (int i=y+1; i<Grille.laGrille; i++) {
    		if (grille.getCase(i, x).getObjet() != null) return true;
    	}

    	return false;
    }
    
    public boolean objetDessus() {
    	for (int i=0; i<y; i++) {
    		if (grille.getCase(i, x).getObjet() != null) return true;
    	}

    	return false;
    }
    
    public boolean resteFlecheNord() {
    	return !(fNord.size() == 0);
    }
    
    public boolean resteFlecheSud() {
    	return !(fSud.size() == 0);
    }
   
    public boolean resteFlecheEst() {
    	return !(fEst.size() == 0);
    }
    
    public boolean resteFlecheOuest() {
    	return !(fOuest.size() == 0);
    }
    
    /**
     * True while any of the four stocks is non-empty; once it is false, Cheminement tries no
     * turns.
     */
    public boolean resteFleches() {
    	return resteFlecheNord() || resteFlecheSud() || resteFlecheEst() || resteFlecheOuest();
    }
}
