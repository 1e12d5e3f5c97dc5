package com.bellalio.opcionesSecure;

import com.bellalio.entities.User;

/**
 * Interface to be implemented by all classes which want to be aware of the logged in user
 */
public interface UserAware {

	/**
	 * Access the current logged in user
	 * 
	 * @return User the current logged in user
	 */
	public User getUser();

	/**
	 * Set the UserAware objects aware of the current logged in user
	 * 
	 * @param user
	 *            Current logged in user
	 */
	public void setUser(User user);
}
