/**
 * Obstacle whose crossability starts as given and flips on each actionne.
 */
public class Mur extends Obstacle {
	
	public Mur(boolean franchissable) {
		super(franchissable);
	}
	
	public void actionne() {
		setFranchissable(!isFranchissable());
	}

	public String getType() {
		return "Mur";
	}
	
}
