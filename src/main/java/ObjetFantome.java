/**
 * Excluded by class name from the principal-object count, so it never blocks a win.
 */
class ObjetFantome extends Objet {
	
	/**
	 * Objet objet de facon permanente durant le parcours de la recherche (afin d'empecher Toudou d'essayer de prendre plusieurs fois l'obhet initial)
	 */
	public ObjetFantome() {
		super();
	}
}
