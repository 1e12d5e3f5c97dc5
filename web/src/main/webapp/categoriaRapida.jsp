<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Recetas rapidas</title></head>
<body>
<h1>Recetas rapidas</h1>
<s:iterator value="recetasRapidas"><%@ include file="receta.jspf" %></s:iterator>
</body>
</html>
