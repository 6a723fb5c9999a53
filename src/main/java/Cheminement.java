/*
 * Searches for a winning sequence of Toudou moves, expanding one pending Etat per calculNext call.
 * Each child clones its parent's Toudou, steps it forward or turns it with an arrow, and links
 * back to the parent. When typeParcours is parcoursLongueur, children are queued at the front
 * (depth first); any other value appends them (breadth first).
 */
import java.util.Iterator;
import java.util.Vector;

public class Cheminement {
	
	Vector<Etat> etats;
	Etat etatGagnant = null;
	String typeParcours;
	
	public Cheminement(Etat etat, String typeParcours) {		
		etats = new Vector();
		this.typeParcours = typeParcours;
		etats.add(etat);
	}
	
	/**
	 * Returns -1 on an empty queue, 1 once a winning state is stored for getEtatGagnant, and 0
	 * otherwise.
	 */
	public int calculNext() {	
		Iterator iterator = etats.iterator();
		if (!iterator.hasNext()) return -1; // l'ensemble des etats attends est vide
		Etat etat = (Etat)iterator.next();
		etats.remove(etat);
		// Working on a clone keeps the popped state's Toudou and grid intact for the turns tried
		// below.
		Etat etatModifie = new Etat((Toudou)etat.getToudou().clone(), etat);
		// The state wins only after a pickup leaves no main object and no secondary object.
		if (etatModifie.faireAvancerToudou()) {
			// On regarde si Toudou a pris un objet
			if (etatModifie.getToudou().ramasseObjet() && etatModifie.gagnant()) {
				// On regarde s'il ne reste plus d'objet secondaire
				if (etatModifie.getToudou().getGrille().getNbObjSecRestant() == 0) {
					etatGagnant = etatModifie;
					return 1;
				}
			} else if (typeParcours.equals("parcoursLongueur")) {etats.insertElementAt(etatModifie, 0);}
				else {etats.add(etatModifie);}
		}
		
		if (!etat.getToudou().resteFleches()) return 0;
		
		// Clones start with gotObjet false, so this holds only right after this state's own
		// pickup; in that case every other direction is tried.
		if (etat.getToudou().gotObjet()) {
			for (int i=0; i<4; i++) {
				if (i != etat.getToudou().getDirection()) {
					etatModifie = new Etat((Toudou)etat.getToudou().clone(), etat);
					if (etatModifie.fairePivoterToudou(i)) {
						if (typeParcours.equals("parcoursLongueur")) {etats.insertElementAt(etatModifie, 0);}
						else {etats.add(etatModifie);}
					}
				}
			}
		}
		
		// Each check turns toward a row or column that still holds an object, unless Toudou
		// already faces it; for example, facing NORD with an object further right on the same row
		// queues a turn to EST.
		Toudou toudou = etat.getToudou();
		//rotation en fonction des positons des objets par rapport a toudou
		if (toudou.objetADroite() && (toudou.getDirection() == toudou.NORD || toudou.getDirection() == toudou.SUD || toudou.getDirection() == toudou.OUEST)) {
			etatModifie = new Etat((Toudou)toudou.clone(), etat);
			if (etatModifie.fairePivoterToudou(toudou.EST)) {
				if (typeParcours.equals("parcoursLongueur")) {etats.insertElementAt(etatModifie, 0);}
				else {etats.add(etatModifie);}
			}
		}
		
		if (toudou.objetAGauche() && (toudou.getDirection() == toudou.NORD || toudou.getDirection() == toudou.SUD || toudou.getDirection() == toudou.EST)) {
			etatModifie = new Etat((Toudou)toudou.clone(), etat);
			if (etatModifie.fairePivoterToudou(toudou.OUEST)) {
				if (typeParcours.equals("parcoursLongueur")) {etats.insertElementAt(etatModifie, 0);}
				else {etats.add(etatModifie);}
			}
		}
		if (toudou.objetDessus() && (toudou.getDirection() == toudou.EST || toudou.getDirection() == toudou.OUEST || toudou.getDirection() == toudou.SUD)) {
			etatModifie = new Etat((Toudou)toudou.clone(), etat);
			if (etatModifie.fairePivoterToudou(toudou.NORD)) {
				if (typeParcours.equals("parcoursLongueur")) {etats.insertElementAt(etatModifie, 0);}
				else {etats.add(etatModifie);}
			}
		}
		if (toudou.objetDessous() && (toudou.getDirection() == toudou.EST || toudou.getDirection() == toudou.OUEST || toudou.getDirection() == toudou.NORD)) {
			etatModifie = new Etat((Toudou)toudou.clone(), etat);
			if (etatModifie.fairePivoterToudou(toudou.SUD)) {
				if (typeParcours.equals("parcoursLongueur")) {etats.insertElementAt(etatModifie, 0);}
				else {etats.add(etatModifie);}
			}
		}

		return 0;
	}
	
	public Etat getEtatGagnant() {
		return etatGagnant;
	}
}
