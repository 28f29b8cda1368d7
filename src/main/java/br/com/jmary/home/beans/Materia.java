/*
 * A JPA entity with getters only: Submenu_1 gets instances from a native SELECT and reads id and
 * materia from them.
 */
package br.com.jmary.home.beans;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/** Uma linha de JM.MATERIA. */
@Entity
@Table(name = "MATERIA", schema = "JM")
public class Materia implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The database's identity column supplies the ID when a row is inserted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;
    private String materia;
    private String materiapaginahtml;

    public Integer getId() {
        return id;
    }

    public String getMateria() {
        return materia;
    }

    public String getMateriapaginahtml() {
        return materiapaginahtml;
    }
}
