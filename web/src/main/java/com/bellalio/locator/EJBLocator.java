/*
 * Looks up three remote session facades through JNDI and keeps each one in a static field. Each
 * getInstance method builds a locator only while its facade is still null, and the constructor
 * fills the facade named by its argument, sharing one InitialContext created on first use. Callers
 * must run the matching getInstance method before the static getters, which return null until
 * then. The locator objects hold no state of their own; every result lives in a static field.
 */
package com.bellalio.locator;

import com.bellalio.planificacion.IPlanificacionFacade;
import com.bellalio.planificacion.PlanificacionFacadeBean;
import com.bellalio.user.IUserFacade;
import com.bellalio.user.UserFacadeBean;
import com.jalrelix.receptes.IReceptesFacade;
import com.jalrelix.receptes.ReceptesFacadeBean;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class EJBLocator {

    //ATTRIBUTES
    private static final String PKG_INTERFACES = "org.jboss.ejb.client.naming";
    /**
     * Created by the first constructor call and reused by every later lookup.
     */
    private static Context initialContext;
    public static EJBLocator locatorUser;
    public static EJBLocator locatorReceptes;
    public static EJBLocator locatorPlanificacion;

    /**
     * These are null until the matching lookup has run.
     */
    public static IUserFacade userFacade;
    public static IReceptesFacade receptesFacade;
    public static IPlanificacionFacade planificacionFacade;

    //CONSTRUCTOR
    public EJBLocator(String ejb) throws NamingException {

        // The factory package property makes the naming layer resolve ejb: names through the JBoss
        // EJB client.
        if (initialContext == null) {
            final Properties properties = new Properties();
            properties.put("java.naming.factory.url.pkgs", PKG_INTERFACES);
            initialContext = new InitialContext(properties);
        }
        // ejb selects the facade to look up. A string matching none of the three still builds the
        // context but sets no facade, and a null ejb throws NullPointerException.
        if(ejb.equals("userFacade")){
            final String lookupName = getLookupName(UserFacadeBean.class.getSimpleName(), IUserFacade.class.getName());
            userFacade = (IUserFacade) initialContext.lookup(lookupName);
        }
        if(ejb.equals("receptesFacade")) {
            final String lookupName = getLookupName(ReceptesFacadeBean.class.getSimpleName(), IReceptesFacade.class.getName());
            receptesFacade = (IReceptesFacade) initialContext.lookup(lookupName);
        }
        if(ejb.equals("planificacionFacade")) {
            final String lookupName = getLookupName(PlanificacionFacadeBean.class.getSimpleName(), IPlanificacionFacade.class.getName());
            planificacionFacade = (IPlanificacionFacade) initialContext.lookup(lookupName);
        }
    }

    //CONTEXT METHODS
    public static EJBLocator getInstanceUser(String ejb) throws NamingException {
        // Double-checked: the outer test skips the lock once the facade exists, and the inner one
        // stops two threads that both saw null from looking it up twice. ejb must be "userFacade",
        // or the facade stays null and every call repeats the work.
        if (userFacade == null) {
            synchronized (EJBLocator.class) {
                if (userFacade == null) {
                    locatorUser = new EJBLocator(ejb);
                }
            }
        }
        // Stays null if userFacade was filled by a constructor called some other way than here.
        return locatorUser;
    }
    public static EJBLocator getInstanceReceptes(String ejb) throws NamingException {
        // Same double-checked pattern keyed on receptesFacade; ejb must be "receptesFacade".
        if (receptesFacade == null) {
            synchronized (EJBLocator.class) {
                if (receptesFacade == null) {
                    locatorReceptes = new EJBLocator(ejb);
                }
            }
        }
        return locatorReceptes;
    }
    public static EJBLocator getInstancePlanificacion(String ejb) throws NamingException {
        // Same pattern keyed on planificacionFacade; ejb must be "planificacionFacade".
        if (planificacionFacade == null) {
            synchronized (EJBLocator.class) {
                if (planificacionFacade == null) {
                    locatorPlanificacion = new EJBLocator(ejb);
                }
            }
        }
        return locatorPlanificacion;
    }

    //PRIVATE METHODS
    private static String getLookupName(final String implClassName, final String fullyQualifiedInterface) {
        // The result has the form ejb:app/module/distinct/BeanSimpleName!full.interface.Name, and
        // the app and module names must name the deployed EAR and EJB module for a lookup to
        // resolve.
        final String appName = "ear-1.0-SNAPSHOT";
        final String moduleName = "business-logic-1.0-SNAPSHOT";
        final String distinctName = "";
        return "ejb:" + appName + "/" + moduleName + "/" + distinctName + "/"
                + implClassName + "!" + fullyQualifiedInterface;
    }

    //PUBLIC METHODS:
    public static IUserFacade getUserFacade() {
        // Returns null until getInstanceUser has completed a lookup.
        return userFacade;
    }
    public static IReceptesFacade getReceptesFacade() {
        return receptesFacade;
    }
    public static IPlanificacionFacade getPlanificacionFacade() {
        return planificacionFacade;
    }
}
