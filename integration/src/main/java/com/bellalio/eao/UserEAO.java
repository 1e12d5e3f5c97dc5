/*
 * Remote contract for registering users and finding them by email, and for listing, adding and
 * removing a user's favourite recipes.
 */
package com.bellalio.eao;

import com.bellalio.entities.Favorito;
import com.bellalio.entities.User;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface UserEAO {
	public void saveUser(User user);
	public User getUser(String email);
	public boolean existEmail(String email);
    public List<Favorito> getFavoritos(int idUser);
    public void anadirFavorita(Favorito favorito);
    public void eliminarFavorita(Favorito favorite);
}
