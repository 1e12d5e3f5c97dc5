<html>
<head><title>Planificacion guardada</title></head>
<body>
<h1>Planificacion guardada</h1>
<p>La planificacion se ha guardado.</p>
<a href="index.jsp">Inicio</a>
</body>
</html>
