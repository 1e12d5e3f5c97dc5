<html>
<head><title>Receta registrada</title></head>
<body>
<h1>Receta registrada</h1>
<p>La receta espera su aprobacion.</p>
<a href="index.jsp">Inicio</a>
</body>
</html>
