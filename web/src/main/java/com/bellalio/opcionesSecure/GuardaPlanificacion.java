/*
 * Saves a plan for the logged-in user on a day given as a day number, a localized month name and a
 * year. The session's registered user is attached to planificacion. The month name is resolved to
 * a month index by scanning forward from the current month. The resulting date goes to the
 * planning facade's savePlanificacion.
 */
package com.bellalio.opcionesSecure;

import com.bellalio.entities.Planificacion;
import com.bellalio.entities.User;
import com.bellalio.locator.EJBLocator;
import com.bellalio.planificacion.IPlanificacionFacade;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class GuardaPlanificacion extends ActionSupport {
	private String mes;
	private int dia;
	private int ano;
	private Planificacion planificacion;

	public Planificacion getPlanificacion() {
		return planificacion;
	}

	public void setPlanificacion(Planificacion planificacion) {
		this.planificacion = planificacion;
	}

	public String getMes() {
		return mes;
	}

	public void setMes(String mes) {
		this.mes = mes;
	}

	public int getDia() {
		return dia;
	}

	public void setDia(int dia) {
		this.dia = dia;
	}

	public int getAno() {
		return ano;
	}

	public void setAno(int ano) {
		this.ano = ano;
	}

	@Override
	public String execute() throws Exception {
		EJBLocator.getInstancePlanificacion("planificacionFacade");
		IPlanificacionFacade iPlanificacionFacade = EJBLocator.getPlanificacionFacade();

		// recuperamos el usuario de sesion
		Map<String, Object> session = ActionContext.getContext().getSession();
		User user = (User) session.get("registered_user");
		planificacion.setUser(user);

		boolean trobat = false;
		Date date = new Date();
		int mesNum = 0;
		String format = "MMMM";
		SimpleDateFormat dateFormat = new SimpleDateFormat(format, this.getLocale());

		Calendar cal = Calendar.getInstance();
		cal.setTime(date);

		int mesesBuscados = 0;
		// The scan covers the current month and the eleven after it; on the twelfth mismatch the
		// action returns INPUT and nothing is saved.
		while (!trobat) {
			if (dateFormat.format(date).equals(mes)) {
				trobat = true;

				dateFormat = new SimpleDateFormat("MM");
				mesNum = Integer.parseInt(dateFormat.format(date));
				mesNum = mesNum - 1;
			} else if (++mesesBuscados == 12) {
				return INPUT;
			} else {
				cal.add(Calendar.MONTH, 1);
				date = cal.getTime();
			}
		}

		// cal started from the current moment, so the saved date keeps the current time of day and
		// only day, year and month are replaced; for example a match formatted as MM 07 gives
		// mesNum 6.
		cal.set(Calendar.DATE, dia);
		cal.set(Calendar.YEAR, ano);
		cal.set(Calendar.MONTH, mesNum);
		date = cal.getTime();
		planificacion.setFechaPlanificacion(date);

		iPlanificacionFacade.savePlanificacion(planificacion);
		return SUCCESS;
	}
}
