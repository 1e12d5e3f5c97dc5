/*
 * Fills the choices for planning a diet, all counted from tomorrow: the twelve month names
 * starting with tomorrow's month, the remaining day numbers of that month, and the year or years
 * those twelve months span. It also makes sure the session holds a "recetas" list and exposes it
 * as recetasSesion.
 */
package com.bellalio.opcionesSecure;

import com.bellalio.entities.Receta;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.Preparable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class PrepararPlanificarDieta extends ActionSupport implements Preparable {
	private List<String> meses;
	private List<String> dias;
	private List<String> ano;
	private List<Receta> recetasSesion;

	public List<String> getDias() {
		return dias;
	}

	public void setDias(List<String> dias) {
		this.dias = dias;
	}

	public List<String> getAno() {
		return ano;
	}

	public void setAno(List<String> ano) {
		this.ano = ano;
	}

	public List<Receta> getRecetasSesion() {
		return recetasSesion;
	}

	public void setRecetasSesion(List<Receta> recetasSesion) {
		this.recetasSesion = recetasSesion;
	}

	public List<String> getMeses() {
		return meses;
	}

	public void setMeses(List<String> meses) {
		this.meses = meses;
	}

	@Override
	public void prepare() throws Exception {
		meses = new ArrayList<String>();
		dias = new ArrayList<String>();
		ano = new ArrayList<String>();

		Date date = new Date();
		Calendar cal = Calendar.getInstance(this.getLocale());
		cal.setTime(date);
		cal.add(Calendar.DATE, 1);
		String formato = "MMMM";
		date = cal.getTime();
		SimpleDateFormat dateFormat = new SimpleDateFormat(formato, this.getLocale());

		// obtenemos los nombres de los doce meses a partir de mañana, añadimos tambien los dias posteriores
		for (int i = 1; i < 13; i++) {
			// i runs from 1 to 12, so exactly twelve names are added, in the request locale, which
			// is the same form the other actions compare mes against.
			meses.add(dateFormat.format(date));
			cal.add(Calendar.MONTH, 1);
			date = cal.getTime();
		}

		date = new Date();
		cal.setTime(date);
		cal.add(Calendar.DATE, 1);
		date = cal.getTime();
		formato = "d";
		dateFormat = new SimpleDateFormat(formato);
		// The do-while adds tomorrow before testing. If tomorrow is day 28 of a 30-day month the
		// list is 28, 29, 30, while if tomorrow is day 1 the whole month is listed.
		do {
			dias.add(dateFormat.format(date));
			cal.add(Calendar.DATE, 1);
			date = cal.getTime();
		} while (!dateFormat.format(date).equals("1"));

		date = new Date();
		cal.setTime(date);
		cal.add(Calendar.DATE, 1);
		date = cal.getTime();
		formato = "yyyy";
		dateFormat = new SimpleDateFormat(formato);
		ano.add(dateFormat.format(date));
		// y el del ultimo de los doce meses, si es otro
		cal.add(Calendar.MONTH, 11);
		// Eleven months after tomorrow is the last listed month. From March this lands in February
		// of the next year and adds a second year, while from January it stays in the same year.
		if (!ano.contains(dateFormat.format(cal.getTime())))
			ano.add(dateFormat.format(cal.getTime()));
		cal.add(Calendar.DATE, 1);

		Map<String, Object> session = ActionContext.getContext().getSession();
		recetasSesion = (List<Receta>) session.get("recetas");
		if (session.get("recetas") == null) {
			recetasSesion = new ArrayList<Receta>();
			session.put("recetas", recetasSesion);
		}

	}

}
