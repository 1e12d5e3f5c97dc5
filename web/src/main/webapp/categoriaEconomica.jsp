<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Recetas economicas</title></head>
<body>
<h1>Recetas economicas</h1>
<s:iterator value="recetasEconomicas"><%@ include file="receta.jspf" %></s:iterator>
</body>
</html>
