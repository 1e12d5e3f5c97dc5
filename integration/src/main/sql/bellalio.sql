-- Base de datos de Bellalio: tablas y filas de referencia. Se puede ejecutar de nuevo sin perder datos.
CREATE DATABASE IF NOT EXISTS bellalio CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'bellalio'@'%' IDENTIFIED BY 'bellalio';
GRANT ALL PRIVILEGES ON bellalio.* TO 'bellalio'@'%';
USE bellalio;

CREATE TABLE IF NOT EXISTS categoria (
    id_categoria INT PRIMARY KEY,
    nombre_categoria VARCHAR(100) NOT NULL
);
CREATE TABLE IF NOT EXISTS subcategoria (
    id_subcategoria INT PRIMARY KEY,
    nombre_subcategoria VARCHAR(100) NOT NULL
);
CREATE TABLE IF NOT EXISTS nacionalidad (
    id_nacionalidad INT PRIMARY KEY,
    nombre_nacionalidad VARCHAR(100) NOT NULL
);
CREATE TABLE IF NOT EXISTS unidad (
    id_unidad INT PRIMARY KEY,
    nombre_unidad VARCHAR(100) NOT NULL
);
CREATE TABLE IF NOT EXISTS rol (
    id_rol INT PRIMARY KEY,
    nombre_rol VARCHAR(100) NOT NULL
);
CREATE TABLE IF NOT EXISTS user (
    id_user INT AUTO_INCREMENT PRIMARY KEY,
    email VARCHAR(255) NOT NULL UNIQUE,
    password VARCHAR(255),
    id_rol INT,
    FOREIGN KEY (id_rol) REFERENCES rol (id_rol)
);
CREATE TABLE IF NOT EXISTS receta (
    id_receta INT AUTO_INCREMENT PRIMARY KEY,
    nombre_receta VARCHAR(255),
    id_nacionalidad INT,
    alta CHAR(1) NOT NULL DEFAULT '0',
    image LONGBLOB,
    myme_type VARCHAR(100),
    FOREIGN KEY (id_nacionalidad) REFERENCES nacionalidad (id_nacionalidad)
);
CREATE TABLE IF NOT EXISTS categoria_receta (
    id_receta INT NOT NULL,
    id_categoria INT NOT NULL,
    PRIMARY KEY (id_receta, id_categoria),
    FOREIGN KEY (id_receta) REFERENCES receta (id_receta),
    FOREIGN KEY (id_categoria) REFERENCES categoria (id_categoria)
);
CREATE TABLE IF NOT EXISTS subcategoria_receta (
    id_receta INT NOT NULL,
    id_subcategoria INT NOT NULL,
    PRIMARY KEY (id_receta, id_subcategoria),
    FOREIGN KEY (id_receta) REFERENCES receta (id_receta),
    FOREIGN KEY (id_subcategoria) REFERENCES subcategoria (id_subcategoria)
);
CREATE TABLE IF NOT EXISTS ingrediente (
    id_ingrediente INT AUTO_INCREMENT PRIMARY KEY,
    nombre_ingrediente VARCHAR(255) NOT NULL,
    alta CHAR(1) NOT NULL DEFAULT '0'
);
CREATE TABLE IF NOT EXISTS ingrediente_receta (
    id_ingrediente INT NOT NULL,
    id_receta INT NOT NULL,
    id_unidad INT,
    cantidad INT,
    PRIMARY KEY (id_ingrediente, id_receta),
    FOREIGN KEY (id_ingrediente) REFERENCES ingrediente (id_ingrediente),
    FOREIGN KEY (id_receta) REFERENCES receta (id_receta),
    FOREIGN KEY (id_unidad) REFERENCES unidad (id_unidad)
);
CREATE TABLE IF NOT EXISTS paso (
    id_receta INT NOT NULL,
    numero_paso INT NOT NULL,
    paso LONGTEXT,
    PRIMARY KEY (id_receta, numero_paso),
    FOREIGN KEY (id_receta) REFERENCES receta (id_receta)
);
CREATE TABLE IF NOT EXISTS favorito (
    id_receta INT NOT NULL,
    id_user INT NOT NULL,
    PRIMARY KEY (id_receta, id_user),
    FOREIGN KEY (id_receta) REFERENCES receta (id_receta),
    FOREIGN KEY (id_user) REFERENCES user (id_user)
);
CREATE TABLE IF NOT EXISTS planificacion (
    id_planificacion INT AUTO_INCREMENT PRIMARY KEY,
    fecha_planificacion DATE,
    id_usuario INT,
    FOREIGN KEY (id_usuario) REFERENCES user (id_user)
);
CREATE TABLE IF NOT EXISTS planificacion_receta (
    id_planificacion_receta INT AUTO_INCREMENT PRIMARY KEY,
    id_receta INT,
    no_personas INT,
    id_planificacion INT,
    FOREIGN KEY (id_receta) REFERENCES receta (id_receta),
    FOREIGN KEY (id_planificacion) REFERENCES planificacion (id_planificacion)
);

INSERT IGNORE INTO categoria VALUES (1, 'Temporada'), (2, 'Para impresionar'), (3, 'Tradicional'),
    (4, 'Rapida'), (5, 'Economica'), (6, 'Facil');
INSERT IGNORE INTO subcategoria VALUES (1, 'Invierno'), (2, 'Primavera'), (3, 'Verano'), (4, 'Otono');
INSERT IGNORE INTO nacionalidad VALUES (1, 'Espanola'), (2, 'Francesa'), (3, 'Inglesa');
INSERT IGNORE INTO rol VALUES (1, 'administrator'), (2, 'registered_user');
INSERT IGNORE INTO unidad VALUES (1, 'gramos'), (2, 'litros'), (3, 'unidades'), (4, 'cucharadas');
