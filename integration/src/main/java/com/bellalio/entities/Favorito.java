/*
 * Maps the favorito table as a JPA entity whose identity is the pair of a recipe and a user, each
 * a many-to-one join on its id column. FavoritoPK mirrors the two key fields so the persistence
 * provider can build and compare that composite key.
 */
package com.bellalio.entities;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "favorito")
@IdClass(FavoritoPK.class)
public class Favorito implements Serializable {

    //ATTRIBUTES
    @Id
    @ManyToOne
    @JoinColumn(name = "id_receta", referencedColumnName = "id_receta")
    private Receta receta;

    @Id
    @ManyToOne
    @JoinColumn(name = "id_user", referencedColumnName = "id_user")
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
}
