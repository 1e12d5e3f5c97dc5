package com.bellalio.opcionesSecure;

import com.bellalio.entities.Fecha;
import com.bellalio.entities.Fechas;
import com.opensymphony.xwork2.ActionSupport;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Builds the JSON model for one planning month: its remaining day numbers, the year of the first
 * planned day and the six days after that day.
 */
public class AnadirDias extends ActionSupport {
	private Object jsonModel;
	private String mes;

	public String getMes() {
		return mes;
	}

	public void setMes(String mes) {
		this.mes = mes;
	}

	public Object getJsonModel() {
		return jsonModel;
	}

	public void setJsonModel(Object jsonModel) {
		this.jsonModel = jsonModel;
	}

	@Override
	public String execute() throws Exception {
		Fechas fecha = new Fechas();
		List<String> dias = new ArrayList<String>();
		List<String> anos = new ArrayList<String>();
		List<Fecha> fechas = new ArrayList<Fecha>();

		boolean canviMes = false;
		boolean mesEncontrado = false;
		boolean mesActual = false;

		Date date = new Date();
		Date dateAux = null;

		// mes must equal the full month name formatted in the request locale, since it is compared
		// with MMMM output.
		Calendar cal = Calendar.getInstance(this.getLocale());
		cal.setTime(date);

		String formato = "MMMM";
		SimpleDateFormat dateFormat = new SimpleDateFormat(formato, this.getLocale());

		// recogemos el mes de la fecha actual
		String mesAux = dateFormat.format(date);

		// si el mes actual coincide con el mes a planificar y le quedan dias, empezaremos por el dia siguiente
		if (mesAux.equals(mes) && cal.get(Calendar.DATE) < cal.getActualMaximum(Calendar.DATE)) {
			mesActual = true;
		} else {
			// en caso contrario, tenemos que poner el dia a 1 y buscarlo desde el mes siguiente
			cal.set(Calendar.DATE, 1);
			// Day 1 is set before adding the month so a month end is not clamped; the 31st plus
			// one month would land on the 28th or 29th.
			cal.add(Calendar.MONTH, 1);
			date = cal.getTime();
		}

		// buscamos el mes a planificar entre los doce siguientes
		int mesesBuscados = 0;
		// Checks the twelve months after the current one. On a month's last day that same month
		// name matches only a year later.
		while ((!mesEncontrado) && (!mesActual)) {
			mesAux = dateFormat.format(date);

			if (!mesAux.equals(mes)) {
				if (++mesesBuscados == 12)
					return INPUT;
				cal.add(Calendar.MONTH, 1);
				date = cal.getTime();
			} else {
				mesEncontrado = true;
			}
		}

		// añadimos los dias del mes a la lista hasta que siguiente día pertenezca
		// al siguiente mes
		formato = "d";
		dateFormat = new SimpleDateFormat(formato);

		if (!mesActual) {
			date = cal.getTime();
			dias.add(dateFormat.format(date));

			dateAux = date;
		}

		// In the current month this is tomorrow, the first plannable day; otherwise it is day 2.
		// The check on mesActual keeps tomorrow inside the month.
		cal.add(Calendar.DATE, 1);
		date = cal.getTime();
		dias.add(dateFormat.format(date));

		if (dateAux == null)
			dateAux = date;

		cal.add(Calendar.DATE, 1);
		date = cal.getTime();

		// Stops at the next month's day 1. Today the 10th of a 31-day month gives days 11 to 31;
		// any other month gives 1 to its last day.
		while (!canviMes) {
			if (dateFormat.format(date).equals("1")) {
				canviMes = true;
			} else {
				dias.add(dateFormat.format(date));
				cal.add(Calendar.DATE, 1);
				date = cal.getTime();
			}
		}

		fecha.setDias(dias);

		// obtenemos el año del primer dia a planificar
		cal.setTime(dateAux);
		formato = "y";
		dateFormat = new SimpleDateFormat(formato);
		// The six dates start the day after dateAux. A first day of 1 gives days 2 to 7, crossing
		// into the next month when needed.
		cal.add(Calendar.DATE, 1);
		date = cal.getTime();

		anos.add(dateFormat.format(dateAux));
		fecha.setAnos(anos);

		formato = "MMMM";
		dateFormat = new SimpleDateFormat(formato, this.getLocale());

		// colocamos los seis dias siguientes
		for (int i = 0; i < 6; i++) {
			dateAux = cal.getTime();
			Fecha fech = new Fecha();
			fech.setDia(cal.get(Calendar.DATE));
			fech.setAno(cal.get(Calendar.YEAR));
			fech.setMes(dateFormat.format(dateAux));
			fechas.add(fech);
			cal.add(Calendar.DATE, 1);
		}

		fecha.setFechas(fechas);
		jsonModel = fecha;

		return SUCCESS;
	}
}
