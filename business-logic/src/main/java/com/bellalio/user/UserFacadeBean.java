/*
 * Stateless bean behind the user facade. Every method builds a fresh EAOFactoryImpl, takes the
 * UserEAO from it and delegates, so no state is kept between calls. Login and the password check
 * both look the user up by email only.
 */
package com.bellalio.user;

import com.bellalio.eao.EAOFactory;
import com.bellalio.eao.EAOFactoryImpl;
import com.bellalio.eao.UserEAO;
import com.bellalio.entities.Favorito;
import com.bellalio.entities.User;

import java.util.List;

import javax.ejb.Stateless;

@Stateless
public class UserFacadeBean implements IUserFacade {

	public void saveUser(User user){
		EAOFactory eaoFactory = new EAOFactoryImpl();
		UserEAO userEAO = eaoFactory.getUserEAO();
		userEAO.saveUser(user);
	}
	
	/**
	 * The result is whatever the EAO finds for the email, or null; the password in the argument is
	 * not checked here.
	 */
	public User logUser(User user){
		EAOFactory eaoFactory = new EAOFactoryImpl();
		UserEAO userEAO = eaoFactory.getUserEAO();
		
		return userEAO.getUser(user.getEmail());
	}
	
	public boolean existEmail(String email){
		EAOFactory eaoFactory = new EAOFactoryImpl();
		UserEAO userEAO = eaoFactory.getUserEAO();
		
		return userEAO.existEmail(email);
	}
		
	public boolean isPasswordOK(User user){
		EAOFactory eaoFactory = new EAOFactoryImpl();
		UserEAO userEAO = eaoFactory.getUserEAO();
		
		User userAux = userEAO.getUser(user.getEmail());
		
		// Returns false when no user has that email; otherwise it compares the stored and given
		// passwords with plain string equality.
		return userAux != null && userAux.getPassword().equals(user.getPassword());
	}

	public List<Favorito> getFavoritos(int idUser) {
		EAOFactory eaoFactory = new EAOFactoryImpl();
		UserEAO userEAO = eaoFactory.getUserEAO();
		
		return userEAO.getFavoritos(idUser);
	}
	
	public void anadirFavorita(Favorito favorito) {
		EAOFactory eaoFactory = new EAOFactoryImpl();
		UserEAO userEAO = eaoFactory.getUserEAO();
		userEAO.anadirFavorita(favorito);
	}
	
	public void eliminarFavorita(Favorito favorito) {
		EAOFactory eaoFactory = new EAOFactoryImpl();
		UserEAO userEAO = eaoFactory.getUserEAO();
		userEAO.eliminarFavorita(favorito);
	}
}
