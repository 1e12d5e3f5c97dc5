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
 * Returns as JSON the six days after the given dia, mes and ano, used to move the planning window.
 */
public class ChangeDays extends ActionSupport {
	private Object jsonModel;
	private String mes;
	private int dia;
	private int ano;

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

	public Object getJsonModel() {
		return jsonModel;
	}

	public void setJsonModel(Object jsonModel) {
		this.jsonModel = jsonModel;
	}

	@Override
	public String execute() throws Exception {
		List<Fecha> fechas = new ArrayList<Fecha>();
		Fechas fecha = new Fechas();
		boolean trobat = false;

		Date date = new Date();
		Calendar cal = Calendar.getInstance(this.getLocale());
		cal.setTime(date);

		String formato = "MMMM";
		SimpleDateFormat dateFormat = new SimpleDateFormat(formato, this.getLocale());

		// buscamos el mes entre los doce siguientes
		int mesesBuscados = 0;
		// Checks the current month and the eleven after it; no match returns INPUT.
		while (!trobat) {
			if (dateFormat.format(date).equals(mes)) {
				trobat = true;
			} else if (++mesesBuscados == 12) {
				return INPUT;
			} else {
				cal.add(Calendar.MONTH, 1);
			}
			date = cal.getTime();
		}

		// sumamos los dias pasados, hay que hacer todos estos pasos ya que si hacemos el resto de dias restados
		// 30 - i, hay meses que tienen treinta y un dias y otros que tienen treinta

		formato = "MM";
		dateFormat = new SimpleDateFormat(formato);
		int mesAux = Integer.parseInt(dateFormat.format(date));

		// Day, month and year are all set from the request next; only the time of day stays that
		// of now.
		date = new Date();
		cal.setTime(date);

		cal.set(Calendar.DAY_OF_MONTH, dia);
		mesAux--; // los meses de Calendar empiezan en 0
		cal.set(Calendar.MONTH, mesAux);
		cal.set(Calendar.YEAR, ano);
		date = cal.getTime();

		formato = "MMMM";
		dateFormat = new SimpleDateFormat(formato, this.getLocale());

		// The chosen day is not included, as the day is added before reading. The 28th of a 28-day
		// month gives days 1 to 6 of the next month.
		for (int i = 0; i < 6; i++) {
			cal.add(Calendar.DATE, 1);
			date = cal.getTime();
			Fecha fech = new Fecha();
			fech.setDia(cal.get(Calendar.DATE));
			fech.setAno(cal.get(Calendar.YEAR));
			fech.setMes(dateFormat.format(date));
			fechas.add(fech);
		}

		fecha.setFechas(fechas);
		jsonModel = fecha;

		return SUCCESS;
	}

}
