/*
 * Composite key class for Favorito, holding the same receta and user fields and comparing keys
 * only by the ids of those two objects.
 */
package com.bellalio.entities;

import java.io.Serializable;

public class FavoritoPK implements Serializable {

    //ATTRIBUTES
    private Receta receta;
    private User user;

    //GETTERS AND SETTERS
    public Receta getReceta() {
        return receta;
    }

    public void setReceta(Receta receta) {
        this.receta = receta;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    //OTHER METHODS:
    @Override
    public boolean equals(Object obj){
        boolean ret = false;
        // The cast and the id reads assume obj is a FavoritoPK, and that both it and this key have
        // receta and user set.
        FavoritoPK favoritoPK = (FavoritoPK) obj;
        if((favoritoPK.getReceta().getIdReceta()==receta.getIdReceta())
                &&(favoritoPK.getUser().getIdUser()==getUser().getIdUser())){
            ret = true;
        }
        return ret;
    }

    @Override
    public int hashCode(){
        // Example: recipe id 2 and user id 5 give 2*31+5 = 67, and keys that equals treats as the
        // same always hash alike.
        return receta.getIdReceta() * 31 + user.getIdUser();
    }
}
