<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Busqueda avanzada</title></head>
<body>
<h1>Busqueda avanzada</h1>
<s:iterator value="recetasAvanzada"><%@ include file="receta.jspf" %></s:iterator>
</body>
</html>
