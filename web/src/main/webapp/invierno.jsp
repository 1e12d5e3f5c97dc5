<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title><s:text name="subcategoria.invierno"/></title></head>
<body>
<h1><s:text name="subcategoria.invierno"/></h1>
<%@ include file="temporada.jspf" %>
</body>
</html>
