/*
 * Exercises diet planning end to end. A logged-in session reads the month names from
 * prepararPlanificarDieta, asks for a month's days and dates, adds recipes to its basket and posts
 * a plan. The stored plans are then read back through the EAO and saved again through the remote
 * facade. The scraped month names are kept in meses and reused to build every request, so
 * planificador must run on a session before mes or seisFechas is called.
 */
package com.bellalio.it;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bellalio.eao.EAOFactoryImpl;
import com.bellalio.entities.Planificacion;
import com.bellalio.entities.Receta;
import com.bellalio.entities.RecetaPlanificada;
import com.bellalio.entities.User;
import com.bellalio.locator.EJBLocator;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.Test;

public class PlanificacionIT {

    /**
     * First day of the month holding tomorrow. On the last day of a month this is the first of the
     * next month; on any other day it is the first of the current month. The scraped month list is
     * taken to start at this month.
     */
    private final LocalDate manana = LocalDate.now().plusDays(1).withDayOfMonth(1);
    /**
     * First day of the month after manana, the month that every plan and date check below uses.
     */
    private final LocalDate siguiente = manana.plusMonths(1);
    /**
     * Shared by the helpers; planificador clears and refills it for each session.
     */
    private final List<String> meses = new ArrayList<>();

    /** Entra como un usuario nuevo y lee los nombres de los meses que da prepararPlanificarDieta. */
    private String planificador(Web web) throws Exception {
        String email = web.logueado();
        meses.clear();
        // \D+? matches only values without digits, so the year options on the same page are
        // skipped and only month names are collected, in page order.
        Matcher mes = Pattern.compile("<option value=\"(\\D+?)\"").matcher(web.get("prepararPlanificarDieta"));
        while (mes.find()) {
            meses.add(mes.group(1));
        }
        return email;
    }

    private String mes(LocalDate fecha) {
        // The index is the number of whole months from manana's month: siguiente maps to index 1,
        // and a date in the month after it maps to index 2.
        return meses.get((int) ChronoUnit.MONTHS.between(manana, fecha.withDayOfMonth(1)));
    }

    private String seisFechas(LocalDate desde) {
        // Builds the JSON for six consecutive days from desde. From the 30th of a 30-day month it
        // gives that day, then days 1 to 5 of the next month, each with the month name the page
        // uses.
        return IntStream.range(0, 6).mapToObj(desde::plusDays).map(f -> "{\"ano\":" + f.getYear() + ",\"dia\":"
                + f.getDayOfMonth() + ",\"mes\":\"" + mes(f) + "\"}").collect(Collectors.joining(","));
    }

    @Test
    public void planGuardadoVuelveEnLasPlanificacionesDeSuUsuario() throws Exception {
        int primera = Web.receta(Web.unico("primera"), "1", 1, new int[] {3}, new int[0]);
        int segunda = Web.receta(Web.unico("segunda"), "1", 1, new int[] {3}, new int[0]);
        Web web = new Web();
        String email = planificador(web);
        web.get("anadirReceta?idReceta=" + primera);
        web.get("anadirReceta?idReceta=" + segunda);
        String ano = String.valueOf(siguiente.getYear());
        String html = web.post("guardaPlanificacion", "mes", mes(siguiente), "dia", "15", "ano", ano,
                "planificacion.recetasPlanificadas[0].receta.idReceta", "" + primera,
                "planificacion.recetasPlanificadas[0].noPersonas", "2",
                "planificacion.recetasPlanificadas[1].receta.idReceta", "" + segunda,
                "planificacion.recetasPlanificadas[1].noPersonas", "3");
        assertTrue(html.contains("<h1>Planificacion guardada</h1>"));
        Web otro = new Web();
        planificador(otro);
        otro.post("guardaPlanificacion", "mes", mes(siguiente), "dia", "16", "ano", ano,
                "planificacion.recetasPlanificadas[0].receta.idReceta", "" + segunda,
                "planificacion.recetasPlanificadas[0].noPersonas", "5");

        User user = new User();
        user.setIdUser(Web.numero("select id_user from user where email = ?", email));
        List<Planificacion> planes = new EAOFactoryImpl().getPlanificacionEAO().getPlanificaciones(user);
        // Only one plan belongs to this user, although the other session saved a plan for the next
        // day of the same month.
        assertEquals(1, planes.size());
        assertEquals(siguiente.withDayOfMonth(15).toString(),
                new SimpleDateFormat("yyyy-MM-dd").format(planes.get(0).getFechaPlanificacion()));
        assertEquals(Set.of(primera + " 2", segunda + " 3"), planes.get(0).getRecetasPlanificadas().stream()
                .map(rp -> rp.getReceta().getIdReceta() + " " + rp.getNoPersonas()).collect(Collectors.toSet()));

        // guardado otra vez por la fachada remota, despues del plan del otro, con una receta mas
        RecetaPlanificada tercera = new RecetaPlanificada();
        tercera.setReceta(new Receta());
        tercera.getReceta().setIdReceta(Web.receta(Web.unico("tercera"), "1", 1, new int[] {3}, new int[0]));
        tercera.setNoPersonas(4);
        planes.get(0).setRecetasPlanificadas(List.of(tercera));
        EJBLocator.getInstancePlanificacion("planificacionFacade");
        EJBLocator.getPlanificacionFacade().savePlanificacion(planes.get(0));
        planes = new EAOFactoryImpl().getPlanificacionEAO().getPlanificaciones(user);
        // The two recipes already stored plus the new one make three, so saving the plan again is
        // expected to keep the stored recipes and add the given one.
        assertEquals(3, planes.get(0).getRecetasPlanificadas().size());
    }

    @Test
    public void fechasDelMesDelDiaYDeCadaReceta() throws Exception {
        Web web = new Web();
        planificador(web);
        int ultimo = siguiente.lengthOfMonth();
        String json = web.get("anadirDias?mes=" + mes(siguiente));
        // Every day of the month is expected as a quoted string, for example "1" to "30" for a
        // 30-day month.
        String dias = IntStream.rangeClosed(1, ultimo).mapToObj(d -> "\"" + d + "\"").collect(Collectors.joining(","));
        assertTrue(json, json.contains("\"dias\":[" + dias + "]"));
        // For a freshly chosen month, the six dates start on day 2, the day after the month's
        // first day.
        assertTrue(json, json.contains("\"fechas\":[" + seisFechas(siguiente.plusDays(1)) + "]"));

        String fecha = "mes=" + mes(siguiente) + "&dia=" + (ultimo - 1) + "&ano=" + siguiente.getYear();
        json = web.get("changeDays?" + fecha);
        // Choosing the second-to-last day makes the six dates start on the last day and run into
        // the next month, so the month names change midway.
        assertTrue(json, json.contains("\"fechas\":[" + seisFechas(siguiente.withDayOfMonth(ultimo)) + "]"));

        // Recipe 3 is expected two days after the chosen day. Day 29 of a 30-day month gives day 1
        // of the following month.
        LocalDate tercera = siguiente.withDayOfMonth(ultimo - 1).plusDays(2);
        String html = web.get("anadirRecetaPlanificada?" + fecha + "&numReceta=3");
        assertTrue(html, html.contains("Receta 3: " + tercera.getDayOfMonth() + " " + mes(tercera) + " " + tercera.getYear()));
        // The year list must reach the year of the month eleven months after manana. From a manana
        // in February, that is January of the next year.
        assertTrue(web.get("prepararPlanificarDieta").contains("<option value=\"" + manana.plusMonths(11).getYear() + "\""));
    }

    @Test
    public void sinMesNoSeBuscaNiSeGuardaNada() throws Exception {
        Web web = new Web();
        String email = planificador(web);
        // Without a mes parameter, each planning endpoint is expected to answer with an empty
        // body.
        assertEquals("", web.get("anadirDias"));
        assertEquals("", web.get("changeDays?dia=1&ano=" + siguiente.getYear()));
        assertEquals("", web.get("anadirRecetaPlanificada?dia=1&ano=" + siguiente.getYear() + "&numReceta=1"));
        assertEquals("", web.post("guardaPlanificacion", "dia", "1", "ano", "" + siguiente.getYear(),
                "planificacion.recetasPlanificadas[0].noPersonas", "2"));
        // Counts this user's plans, found by joining on the email, after the posts that had no
        // month.
        assertEquals(0, Web.numero("select count(*) from planificacion join user on id_usuario = id_user where email = ?", email));
    }
}
