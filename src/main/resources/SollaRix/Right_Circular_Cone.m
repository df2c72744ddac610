function z = Right_Circular_Cone(r, h, x, y)
% Height at (x, y) of a right circular cone: base of radius r centred on the
% origin, apex at height h, 0 outside the base. Text inputs go through str2num.
  if ischar(r), r = str2num(r); end
  if ischar(h), h = str2num(h); end
  if ischar(x), x = str2num(x); end
  if ischar(y), y = str2num(y); end
  z = max(0, h - h / r * sqrt(x .^ 2 + y .^ 2));
end
