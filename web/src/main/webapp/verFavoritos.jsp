<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Favoritos</title></head>
<body>
<h1>Favoritos</h1>
<s:iterator value="recetasFavoritas"><%@ include file="receta.jspf" %></s:iterator>
</body>
</html>
