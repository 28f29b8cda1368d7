package home_controle_menus_norte.imagens;

/** Âncora dos ícones do menu norte e das abas, que ficam nesta mesma pasta. */
public class Imagens_Menu_Norte {
}
