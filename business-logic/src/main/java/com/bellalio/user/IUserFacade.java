package com.bellalio.user;

import com.bellalio.entities.Favorito;
import com.bellalio.entities.User;

import java.util.List;

import javax.ejb.Remote;

/**
 * Remote business interface: each User or Favorito argument and result crosses as a copy, so edits
 * the caller makes to a returned object reach the server only when passed back through one of
 * these methods.
 */
@Remote
public interface IUserFacade {
	
	/**
	 * Metodo para guardar un nuevo usuario
	 * 
	 * @param user
	 */
	void saveUser(User user);
	
	/**
	 * Metodo para loguear un usuario
	 * 
	 * @param user
	 * @return el user logueado
	 */
	User logUser(User user);
	
	/**
	 * Metodo para comprovar si existe el email o no
	 * 
	 * @param email
	 * @return True ou False
	 */
	boolean existEmail(String email);
	
	/**
	 * Metodo para comprovar si la password es correta o no
	 * 
	 * @param user
	 * @return True ou False
	 */
	boolean isPasswordOK(User user);

	/**
	 * Metodo para coger los favoritos de un user
	 * 
	 * @param idUser
	 * @return List<Favorito>
	 */
	List<Favorito> getFavoritos(int idUser);
	
	/**
	 * Metodo para añadir favoritas a un user
	 * 
	 * @param favoritoaux
	 */
	void anadirFavorita(Favorito favoritoaux);
	
	/**
	 * Metodo para eliminar favoritas a un user
	 * 
	 * @param favoritoaux
	 */
	void eliminarFavorita(Favorito favoritoaux);
}
