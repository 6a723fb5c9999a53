/**
 * Crossable obstacle; stepping onto it makes Toudou toggle every wall.
 */
public class Interrupteur extends Obstacle {
		
	public Interrupteur() {
		super(true);
	}
	
	public String getType() {
		return "Interrupteur";
	}
}
