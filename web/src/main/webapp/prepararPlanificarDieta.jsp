<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Planificar dieta</title></head>
<body>
<h1>Planificar dieta</h1>
<s:form action="guardaPlanificacion">
    <s:select name="mes" label="Mes" list="meses"/>
    <s:select name="dia" label="Dia" list="dias"/>
    <s:select name="ano" label="Ano" list="ano"/>
    <s:iterator value="recetasSesion" status="st">
        <s:select name="planificacion.recetasPlanificadas[%{#st.index}].receta.idReceta" label="Dia %{#st.count}"
                  list="recetasSesion" listKey="idReceta" listValue="nombreReceta"/>
        <s:textfield name="planificacion.recetasPlanificadas[%{#st.index}].noPersonas" label="Personas" value="1"/>
    </s:iterator>
    <s:submit/>
</s:form>
</body>
</html>
