<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Recetas tradicionales</title></head>
<body>
<h1>Recetas tradicionales</h1>
<s:iterator value="tradicionales"><%@ include file="receta.jspf" %></s:iterator>
</body>
</html>
