<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Recetas faciles</title></head>
<body>
<h1>Recetas faciles</h1>
<s:iterator value="recetasFaciles"><%@ include file="receta.jspf" %></s:iterator>
</body>
</html>
