/**
 * What a cell may hold besides an object. Toudou walks onto it only while it is franchissable.
 */
public abstract class Obstacle implements Cloneable {

	/**
	 * Subclasses can change this after construction through setFranchissable.
	 */
	boolean franchissable;

	public Obstacle(boolean franchissable) {
		this.franchissable = franchissable;
	}

	public boolean isFranchissable() {
		return franchissable;
	}

	public void setFranchissable(boolean franchissable) {
		this.franchissable = franchissable;
	}

	/**
	 * Each subclass supplies its own type name.
	 */
	public abstract String getType();

	/**
	 * A copy of the same subclass with its state, so each search state changes only its own cells.
	 */
	public Object clone() {
		// The copy keeps franchissable, so toggling it on one copy leaves the other alone. Object
		// fields of a subclass are shared unless the subclass overrides clone.
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
