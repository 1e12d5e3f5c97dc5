package com.bellalio.usuarios;

import com.bellalio.entities.User;
import com.bellalio.locator.EJBLocator;
import com.bellalio.user.IUserFacade;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.ModelDriven;

import java.util.Map;

import javax.naming.NamingException;

/**
 * Binds the form fields to user and, on success, stores the user returned by the facade in the
 * session under registered_user.
 */
public class LogIn extends ActionSupport implements ModelDriven<User> {
	
	private User user = new User();
	
	@Override
	public User getModel() {
		return user;
	}

	/**
	 * Metodo execute de la Struts
	 * 
	 * Recuperamos el usuario por su email y lo guardamos en la sesion.
	 */
	public String execute() throws Exception {
		
		EJBLocator.getInstanceUser("userFacade");
		IUserFacade iUserFacade = EJBLocator.getUserFacade();
		
		User userAux = iUserFacade.logUser(user);
		
		if (userAux == null) {
			return INPUT;
		}
		else {
			Map session = ActionContext.getContext().getSession();
			
			session.put("registered_user", userAux);
		}
		return SUCCESS;
	}
	
	/**
	 * Metodo para el Validate de la Struts
	 * 
	 * Primero comprovamos que el email exista o no existe.
	 * Despues comprovamos que la password sea la misma o no.
	 * 
	 */
	public void validate(){
		// Struts runs this before execute; any field or action error returns INPUT without calling
		// execute.
		try {
			EJBLocator.getInstanceUser("userFacade");
			IUserFacade iUserFacade = EJBLocator.getUserFacade();
			
			if (!iUserFacade.existEmail(user.getEmail())) {
				addFieldError("email", getText("el.usuario.no.existe"));
			}
			else if(this.getModel().getPassword() != null) {
				if (!iUserFacade.isPasswordOK(this.getModel())) {
					addFieldError("password", getText("el.password.es.incorrecto"));
				}
			}
			else {
				// A missing password is reported the same way as an unknown email.
				addFieldError("email", getText("el.usuario.no.existe"));
			}
		} catch (NamingException e) {
			e.printStackTrace();
			addActionError(e.toString());
		}
	}
}
