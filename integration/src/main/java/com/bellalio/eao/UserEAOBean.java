/*
 * Stateless bean for user accounts and their favourites. Lookups by email use one parameterised
 * native query, which existEmail reuses. Changes to favourites first replace the Favorito's receta
 * and user with managed instances found by id, and then merge or remove it.
 */
package com.bellalio.eao;

import com.bellalio.entities.Favorito;
import com.bellalio.entities.FavoritoPK;
import com.bellalio.entities.Receta;
import com.bellalio.entities.Rol;
import com.bellalio.entities.User;

import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

@Stateless
public class UserEAOBean implements UserEAO {
	@PersistenceContext(unitName = "JPADB")
	private EntityManager entityManager;

	/**
	 * Every new user is stored with the Rol of id 2, whatever role the caller set, and persist
	 * expects an entity that is not yet stored.
	 */
	@Override
	public void saveUser(User user) {
		Rol rol = new Rol();
		rol.setIdRol(2);
		user.setRol(rol);
		this.entityManager.persist(user);
	}


	/**
	 * Returns the first user with this email, or null when none matches.
	 */
	@Override
	public User getUser(String email) {
		User userAux=null;
		Query query = this.entityManager.createNativeQuery("select * from user "
				+ " where email = ?", User.class);
		query.setParameter(1, String.valueOf(email));

		List<User> list = query.getResultList();
		if(list.size()>0){
			userAux=list.get(0);
		}

		return userAux;
	}

	@Override
	public boolean existEmail(String email) {
		User user = getUser(email);

		if (user != null) {
			return true;
		} else {
			return false;
		}
	}

    /**
     * Reads the user row for this id and returns that user's favourites, with each recipe's
     * categories loaded; returns null when the query finds no row.
     */
    @Override
    public List<Favorito> getFavoritos(int idUser) {
        User userAux=null;
        Query query = this.entityManager.createNativeQuery("select * from user "
                + "join favorito "
                + " where user.id_user = '" + idUser + "' ", User.class);

        List<User> list = query.getResultList();
        if(list.size()>0){
            userAux=list.get(0);
            userAux.getFavoritos().size();
            for(Favorito favorito : userAux.getFavoritos()){
                favorito.getReceta().getCategorias().size();
            }
        }

        return userAux!=null? userAux.getFavoritos():null;
    }

    /**
     * Merge inserts or updates the favourite so it links the managed recipe and user found by
     * their ids.
     */
    @Override
    public void anadirFavorita(Favorito favorito) {
        Receta receta = this.entityManager.find(Receta.class,favorito.getReceta().getIdReceta());
        favorito.setReceta(receta);
        User user = this.entityManager.find(User.class,favorito.getUser().getIdUser());
        favorito.setUser(user);
        this.entityManager.merge(favorito);
    }

    /**
     * Builds the composite key from the managed recipe and user and removes the stored favourite
     * if there is one; when none is found it does nothing.
     */
    @Override
    public void eliminarFavorita(Favorito favorito) {
        Receta receta = this.entityManager.find(Receta.class,favorito.getReceta().getIdReceta());
        favorito.setReceta(receta);
        User user = this.entityManager.find(User.class,favorito.getUser().getIdUser());
        favorito.setUser(user);
        FavoritoPK favoritoPK = new FavoritoPK();
        favoritoPK.setReceta(receta);
        favoritoPK.setUser(user);
        favorito = this.entityManager.find(Favorito.class, favoritoPK);
        if (favorito != null)
            this.entityManager.remove(favorito);
    }
}
