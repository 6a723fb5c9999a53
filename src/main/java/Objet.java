/**
 * The principal object: all of them must be taken to win.
 */
public class Objet implements Cloneable {

	/**
	 * Keeps the runtime class, so a cloned ObjetSecondaire or ObjetFantome stays one.
	 */
	public Object clone() {
		// Objet declares no fields, so the shallow copy is complete.
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			// Cloneable is implemented, so this branch cannot run; it keeps clone free of a
			// checked exception.
			throw new AssertionError(e);
		}
	}
}
