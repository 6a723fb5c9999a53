/**
 * Obstacle that can never be crossed, identified by the type string Buisson.
 */
public class Buisson extends Obstacle {

	public Buisson() {
		super(false);
	}
	
	public String getType() {
		return "Buisson";
	}
}
