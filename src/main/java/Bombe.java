/**
 * Crossable obstacle with an armed flag that active() sets and nothing clears.
 */
public class Bombe extends Obstacle {
		
	boolean activee = false;
	
	public Bombe() {
		super(true);
	}
	
	public void active() {
		activee = true;
	}
	
	public boolean isActive() {
		return activee;
	}

	public String getType() {
		return "Bombe";
	}
}
