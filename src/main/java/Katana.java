/**
 * A katana placed with pose; clone returns a fresh one, unposed.
 */
public class Katana implements Cloneable {
	/**
	 * x and y stay -1 until pose.
	 */
	int x = -1, y = -1;
	
	public Object clone() {
		return new Katana();
	}
	
	public void pose(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
