/*
 * Struts registration action in which the model-driven User receives the form fields. Struts calls
 * validate first, which rejects an email that is already taken. Only when no error was added does
 * execute store the user through the remote user facade.
 */
package com.bellalio.usuarios;

import com.bellalio.entities.User;
import com.bellalio.locator.EJBLocator;
import com.bellalio.user.IUserFacade;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.ModelDriven;

public class Registro extends ActionSupport implements ModelDriven<User> {

	private static final long serialVersionUID = 9137267706951781730L;
	
	
	public String execute () throws Exception {

		EJBLocator.getInstanceUser("userFacade");
		IUserFacade iUserFacade = EJBLocator.getUserFacade();
		
		iUserFacade.saveUser(user);
								
        return SUCCESS;
	}
	
	public void validate(){
		try {
			EJBLocator.getInstanceUser("userFacade");
			IUserFacade iUserFacade = EJBLocator.getUserFacade();
			
			// A taken email marks both the email field and its confirmation field, so the form
			// shows the message next to each.
			if (iUserFacade.existEmail(user.getEmail())) {
		        addFieldError("email", getText("el.email.ya.existe"));
		        addFieldError("reEmail", getText("el.email.ya.existe"));
			}

		} catch (Exception e) {
			// A lookup or facade failure is shown as an action error, which also keeps execute
			// from running.
			e.printStackTrace();
			addActionError(e.toString());
		}
	}
	
	private User user = new User();
	private String rePassword;
	private String reEmail;

	@Override
	public User getModel() {
		return user;
	}

	public String getRePassword() {
		return rePassword;
	}

	public void setRePassword(String rePassword) {
		this.rePassword = rePassword;
	}

	public String getReEmail() {
		return reEmail;
	}

	public void setReEmail(String reEmail) {
		this.reEmail = reEmail;
	}

}
