public class HerbeRase extends Obstacle {
	
	/**
	 * False marks trail left by Toudou; only that kind accepts a katana.
	 */
	boolean isRealHerbeRase;
	
	public HerbeRase() {
		super(true);
		isRealHerbeRase = true; // definit la vraie herbe rase (herbe rase initiale)
	}
	
	public HerbeRase(boolean gazon) {
		super(true);
		isRealHerbeRase = gazon;
	}
	
	public boolean isRealHerbeRase() {
		return isRealHerbeRase;
	}

	public String getType() {
		return "HerbeRase";
	}
}
