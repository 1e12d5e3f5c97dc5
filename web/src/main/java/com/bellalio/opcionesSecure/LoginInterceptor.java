package com.bellalio.opcionesSecure;

import com.bellalio.entities.User;
import com.opensymphony.xwork2.Action;
import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.interceptor.AbstractInterceptor;

import utils.Constants;

/**
 * Deja pasar a las opciones seguras solo al usuario logueado, y se lo da a las acciones UserAware
 */
public class LoginInterceptor extends AbstractInterceptor {

	@Override
	public String intercept(ActionInvocation invocation) throws Exception {
		User user = (User) invocation.getInvocationContext().getSession().get(Constants.ROL_REGISTERED_USER);
		if (user == null) {
			return Action.LOGIN;
		}
		if (invocation.getAction() instanceof UserAware) {
			((UserAware) invocation.getAction()).setUser(user);
		}
		return invocation.invoke();
	}
}
