<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Receta planificada</title></head>
<body>
<h1>Receta <s:property value="numReceta"/>: <s:property value="prepareDia"/> <s:property value="prepareMes"/> <s:property value="prepareAno"/></h1>
<s:iterator value="recetasSesion"><%@ include file="receta.jspf" %></s:iterator>
</body>
</html>
