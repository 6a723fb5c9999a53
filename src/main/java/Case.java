/**
 * One grid cell holding at most one obstacle and one object, and either may be null. clone copies
 * each non-null part through that part's own clone and wraps the copies in a new Case, so the
 * source and the copy never share the cell holder itself.
 */
class Case implements Cloneable {

	Obstacle obstacle;
    Objet objet;
    
    public Case() {
        this(null, null);
    }
    
    public Case(Obstacle ob, Objet objet) {
        obstacle = ob;
        this.objet = objet;
    }
    
    public Object clone() {
    	Obstacle obs = null;
        if (obstacle != null) {
            obs = (Obstacle)obstacle.clone();
        }
        Objet objet = null;
        if (this.objet != null) {
            objet = (Objet)this.objet.clone();
        }
        return new Case(obs, objet);
    }

    public Objet getObjet() {
        return objet;
    }
    
    public Obstacle getObstacle() {
        return obstacle;
    }
    
    public void setObjet(Objet ob) {
        objet = ob;
    }
    
    public void setObstacle(Obstacle ob) {
        obstacle = ob;
    }
    
    public void removeObjet() {
        objet = null;
    }
}
