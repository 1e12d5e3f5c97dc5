/*
 * Before the action runs, works out the day a planned recipe falls on and makes sure the session
 * holds a recipe list. mes is resolved to a month number by its name, combined with dia and ano,
 * and shifted by numReceta - 1 days. The resulting day, year and localized month name go to the
 * prepare fields, and recetasSesion shares the session's "recetas" list.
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

public class AnadirRecetaPlanificada extends ActionSupport implements Preparable {
	private List<Receta> recetasSesion;
	private int numReceta;

	private String mes;
	private int dia;
	private int ano;

	private String prepareMes;
	private int prepareDia;
	private int prepareAno;

	public String getPrepareMes() {
		return prepareMes;
	}

	public void setPrepareMes(String prepareMes) {
		this.prepareMes = prepareMes;
	}

	public int getPrepareDia() {
		return prepareDia;
	}

	public void setPrepareDia(int prepareDia) {
		this.prepareDia = prepareDia;
	}

	public int getPrepareAno() {
		return prepareAno;
	}

	public void setPrepareAno(int prepareAno) {
		this.prepareAno = prepareAno;
	}

	public String getMes() {
		return mes;
	}

	public List<Receta> getRecetasSesion() {
		return recetasSesion;
	}

	public void setRecetasSesion(List<Receta> recetasSesion) {
		this.recetasSesion = recetasSesion;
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

	public int getNumReceta() {
		return numReceta;
	}

	public void setNumReceta(int numReceta) {
		this.numReceta = numReceta;
	}

	@Override
	public void prepare() throws Exception {
		String retorno;
		boolean trobat = false;

		Date date = new Date();
		Calendar cal = Calendar.getInstance(this.getLocale());
		cal.setTime(date);

		String formato = "MMMM";
		SimpleDateFormat dateFormat = new SimpleDateFormat(formato, this.getLocale());

		// buscamos el mes entre los doce siguientes
		int mesesBuscados = 0;
		while (!trobat) {
			// A match on the first pass means mes names the current month; twelve mismatches
			// record a field error and stop prepare, leaving the prepare fields unset.
			if (dateFormat.format(date).equals(mes)) {
				trobat = true;
			} else if (++mesesBuscados == 12) {
				addFieldError("mes", getText("el.mes.no.existe"));
				return;
			} else {
				cal.add(Calendar.MONTH, 1);
			}
			date = cal.getTime();
		}

		// sumamos los dias pasados, hay que hacer todos estos pasos ya que si hacemos el resto de dias restados
		// 30 - i, hay meses que tienen treinta y un dias y otros que tienen treinta

		formato = "MM";
		dateFormat = new SimpleDateFormat(formato);
		// Only the matched month's number is kept; the day and year come from dia and ano.
		int mesAux = Integer.parseInt(dateFormat.format(date));

		cal.setTime(date);

		cal.set(Calendar.DAY_OF_MONTH, dia);
		mesAux--; // los meses de Calendar empiezan en 0
		cal.set(Calendar.MONTH, mesAux);
		cal.set(Calendar.YEAR, ano);
		// numReceta 1 lands on the chosen day itself; with dia 29 in a 30-day month and numReceta
		// 3, adding 2 days gives day 1 of the next month.
		cal.add(Calendar.DATE, numReceta - 1);

		prepareDia = cal.get(Calendar.DAY_OF_MONTH);
		prepareAno = cal.get(Calendar.YEAR);

		formato = "MMMM";
		dateFormat = new SimpleDateFormat(formato, this.getLocale());
		prepareMes = dateFormat.format(cal.getTime());

		Map<String, Object> session = ActionContext.getContext().getSession();
		recetasSesion = (List<Receta>) session.get("recetas");
		// When the key is missing, the new list is both kept in the field and put in the session,
		// so both refer to one list.
		if (session.get("recetas") == null) {
			recetasSesion = new ArrayList<Receta>();
			session.put("recetas", recetasSesion);
		}

		if (numReceta < 8) {
			retorno = SUCCESS;
		} else {
			retorno = "empty";
		}
	}

}
