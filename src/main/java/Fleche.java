/**
 * Arrow with a direction code; its position stays -1 until pose, and clone copies only the
 * direction.
 */
public class Fleche implements Cloneable {
	int direction, x = -1, y = -1;
	static final int NORD=0, SUD=1, EST=2, OUEST=3;
	
	public Fleche(int d) {
		direction = d;
	}
	
	public Object clone() {
		return new Fleche(direction);
	}
	
	public int getDirection() {
		return direction;
	}
	
	public void pose(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
