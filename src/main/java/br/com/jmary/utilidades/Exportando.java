package br.com.jmary.utilidades;

/** Só o tipo de um campo de SolteNor_Indice; nenhum membro é usado. */
public class Exportando {
}
