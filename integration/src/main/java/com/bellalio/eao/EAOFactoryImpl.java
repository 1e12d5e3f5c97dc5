/*
 * Client-side factory that resolves each remote data access bean through JNDI. Every getter
 * creates the InitialContext on first use and keeps it in a field that all the getters share. It
 * then builds an ejb: lookup name from the bean class's simple name and the interface's full name,
 * and casts what the lookup returns. A NamingException is only printed and the getter returns
 * null, so callers must check the result for null.
 */
package com.bellalio.eao;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class EAOFactoryImpl implements EAOFactory{
    /**
     * Package prefix registered for URL context factories, so that names starting with ejb: are
     * resolved by the EJB client naming classes.
     */
    private static final String PKG_INTERFACES = "org.jboss.ejb.client.naming";
    /**
     * Created by the first lookup and reused by every later getter of this instance.
     */
    private Context initialContext;


    public UserEAO getUserEAO() {
        UserEAO userEAO = null;
        try {
            if (initialContext == null)
                initialContext = getInitialContext();
            String lookupName = getLookupName(UserEAOBean.class.getSimpleName(), UserEAO.class.getName());
            userEAO = (UserEAO ) initialContext.lookup(lookupName);
        } catch (NamingException e) {
            // A failure to create the context or to resolve the name ends here, and the method
            // then returns null.
            e.printStackTrace();
        }
        return userEAO;
    }

    public RecetaEAO getRecetaEAO() {
        RecetaEAO recetaEAO = null;
        try {
            if (initialContext == null)
                initialContext = getInitialContext();
            String lookupName = getLookupName(RecetaEAOBean.class.getSimpleName(), RecetaEAO.class.getName());
            recetaEAO = (RecetaEAO ) initialContext.lookup(lookupName);
        } catch (NamingException e) {
            e.printStackTrace();
        }
        return recetaEAO;
    }

    public PlanificacionEAO getPlanificacionEAO(){
        PlanificacionEAO planificacionEAO = null;
        try {
            if (initialContext == null)
                initialContext = getInitialContext();
            String lookupName = getLookupName(PlanificacionEAOBean.class.getSimpleName(), PlanificacionEAO.class.getName());
            planificacionEAO = (PlanificacionEAO ) initialContext.lookup(lookupName);
        } catch (NamingException e) {
            e.printStackTrace();
        }
        return planificacionEAO;
    }
    public CategoriaEAO getCategoriaEAO() {
        CategoriaEAO categoriaEAO = null;
        try {
            if (initialContext == null)
                initialContext = getInitialContext();
            String lookupName = getLookupName(CategoriaEAOBean.class.getSimpleName(), CategoriaEAO.class.getName());
            categoriaEAO = (CategoriaEAO ) initialContext.lookup(lookupName);
        } catch (NamingException e) {
            e.printStackTrace();
        }
        return categoriaEAO;
    }

    public UnidadEAO getUnidadEAO() {
        UnidadEAO unidadEAO = null;
        try {
            if (initialContext == null)
                initialContext = getInitialContext();
            String lookupName = getLookupName(UnidadEAOBean.class.getSimpleName(), UnidadEAO.class.getName());
            unidadEAO = (UnidadEAO ) initialContext.lookup(lookupName);
        } catch (NamingException e) {
            e.printStackTrace();
        }
        return unidadEAO;
    }



    private Context getInitialContext() throws NamingException {
        final Properties jndiProperties = new Properties();
        // Only the package prefix is set here; any other JNDI settings come from system properties
        // or a jndi.properties resource, as with any standard InitialContext.
        jndiProperties.put(Context.URL_PKG_PREFIXES, PKG_INTERFACES );
        return new InitialContext(jndiProperties);
    }


    /**
     * Builds a name of the form ejb:app/module/distinct/bean!interface, for example
     * ejb:ear-1.0-SNAPSHOT/integration-1.0-SNAPSHOT/, then the distinct name, then /UserEAOBean!
     * followed by the full interface name. The app and module names must match the deployed
     * archive names, or every lookup fails.
     */
    private String getLookupName(String implClassName, String fullyQualifiedInterface){
        final String appName = "ear-1.0-SNAPSHOT";
        final String moduleName = "integration-1.0-SNAPSHOT";
        final String distinctName = "";
        return "ejb:" + appName + "/" + moduleName + "/" + distinctName + "/" + implClassName + "!" + fullyQualifiedInterface;
    }
}
