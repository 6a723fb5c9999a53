/**
 * Search node pairing a Toudou with the state it came from; following etatPrecedent back to null
 * rebuilds the path, and the move methods delegate to the Toudou.
 */
public class Etat {
	Toudou toudou;
	Etat etatPrecedent;
	
	public Etat(Toudou toudou, Etat etatPrecedent) {
		this.toudou = toudou;
		this.etatPrecedent = etatPrecedent;
	}
	
	public Toudou getToudou() {
		return toudou;
	}
		
	public Etat getEtatPrecedent() {
		return etatPrecedent;
	}
	
	public boolean gagnant() {
		return toudou.gagne();
	}
	
	public boolean faireAvancerToudou() {
		return toudou.deplacer();
	}
	
	public boolean poseKatana() {
		return toudou.poseKatana();
	}
	
	public boolean fairePivoterToudou(int direction) {
		return toudou.changeDirection(direction);
	}		
}
